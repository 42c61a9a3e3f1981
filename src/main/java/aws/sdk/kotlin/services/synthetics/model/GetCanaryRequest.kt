/*
 * Holds two optional strings, dryRunId and name, in a read-only request built only through the
 * nested Builder. The companion invoke and copy both run a caller's block on a builder and then
 * call build, which passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class GetCanaryRequest private constructor(builder: Builder) {
    public val dryRunId: String? = builder.dryRunId
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetCanaryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCanaryRequest(")
        append("dryRunId=$dryRunId,")
        append("name=$name")
        append(")")
    }

    /**
     * Combines the two hashes with the multiplier 31 and counts null as 0, so a request with both
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = dryRunId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCanaryRequest

        if (dryRunId != other.dryRunId) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Seeds a new builder with this object's values so the block overrides only what it sets, and
     * leaves this instance as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetCanaryRequest = Builder(this).apply(block).build()

    /**
     * Builder for [GetCanaryRequest]
     */
    @SdkDsl
    public class Builder {
        public var dryRunId: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        // PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: GetCanaryRequest) : this() {
            this.dryRunId = x.dryRunId
            this.name = x.name
        }

        /**
         * Create a new [GetCanaryRequest] instance using this builder's values
         *
         * @return the newly created instance
         */
        @PublishedApi
        internal fun build(): GetCanaryRequest = GetCanaryRequest(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
