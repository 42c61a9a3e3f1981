package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Configuration of a browser engine: its browser type and engine ARN.
 */
public class EngineConfig private constructor(builder: Builder) {
    /**
     * Specifies the browser type associated with the browser engine.
     */
    public val browserType: BrowserType? = builder.browserType
    /**
     * Specifies the Amazon Resource Name (ARN) associated with the browser engine.
     */
    public val engineArn: String? = builder.engineArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EngineConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EngineConfig(")
        append("browserType=$browserType,")
        append("engineArn=$engineArn")
        append(")")
    }

    /**
     * Mixes fields in the same order equals compares them, with null counted as 0, so instances
     * that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = browserType?.hashCode() ?: 0
        result = 31 * result + (engineArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EngineConfig

        if (browserType != other.browserType) return false
        if (engineArn != other.engineArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EngineConfig = Builder(this).apply(block).build()

    /**
     * Builder for [EngineConfig]
     */
    @SdkDsl
    public class Builder {
        /**
         * Specifies the browser type associated with the browser engine.
         */
        public var browserType: BrowserType? = null
        /**
         * Specifies the Amazon Resource Name (ARN) associated with the browser engine.
         */
        public var engineArn: String? = null

        // @PublishedApi lets the public inline copy() and invoke call this internal constructor
        // and build() from the caller's code.
        @PublishedApi
        internal constructor()
        // Backs copy(): both fields are taken over first, so the copy block only changes the
        // fields it sets and leaves the original instance untouched.
        @PublishedApi
        internal constructor(x: EngineConfig) : this() {
            this.browserType = x.browserType
            this.engineArn = x.engineArn
        }

        /**
         * Create a new [EngineConfig] instance using this builder's values
         *
         * @return the newly created instance
         */
        @PublishedApi
        internal fun build(): EngineConfig = EngineConfig(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
