/*
 * Holds a required schedule expression with optional duration and retry settings.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How often a canary runs; expression is required. */
public class CanaryScheduleInput private constructor(builder: Builder) {
    /**
     * A Long here, whereas the other numeric settings in these model files are Ints.
     */
    public val durationInSeconds: Long? = builder.durationInSeconds
    /**
     * build throws IllegalArgumentException when expression is null; for example,
     * CanaryScheduleInput { durationInSeconds = 60 } fails. An empty string is not rejected.
     */
    public val expression: String = requireNotNull(builder.expression) { "A non-null value must be provided for expression" }
    public val retryConfig: RetryConfigInput? = builder.retryConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CanaryScheduleInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var durationInSeconds: Long? = null
        public var expression: String? = null
        public var retryConfig: RetryConfigInput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryScheduleInput = CanaryScheduleInput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
