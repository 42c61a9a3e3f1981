package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class GetCanaryResponse private constructor(builder: Builder) {
    /**
     * A structure that contains information about a canary.
     */
    public val canary: Canary? = builder.canary

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetCanaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCanaryResponse(")
        append("canary=$canary")
        append(")")
    }

    /**
     * With a single field, the hash is the canary's own hash, or 0 when canary is null.
     */
    override fun hashCode(): Int {
        return canary?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCanaryResponse

        if (canary != other.canary) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetCanaryResponse = Builder(this).apply(block).build()

    /**
     * Builder for [GetCanaryResponse]
     */
    @SdkDsl
    public class Builder {
        /**
         * A structure that contains information about a canary.
         */
        public var canary: Canary? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetCanaryResponse) : this() {
            // Shares the same Canary reference with the source response; no deep copy is made
            // here.
            this.canary = x.canary
        }

        /**
         * Create a new [GetCanaryResponse] instance using this builder's values
         *
         * @return the newly created instance
         */
        @PublishedApi
        internal fun build(): GetCanaryResponse = GetCanaryResponse(this)

        /**
         * construct [canary] with the provided builder block
         */
        public fun canary(block: Canary.Builder.() -> kotlin.Unit) {
            // Assigns a newly built Canary, replacing any value set earlier rather than merging
            // into it.
            canary = Canary.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {

        }
    }
}
