/*
 * Read-back schedule in which expression, unlike in the input form, may be null.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The schedule of a canary as read back. */
public class CanaryScheduleOutput private constructor(builder: Builder) {
    /**
     * Same Long type as in the input form, and null when absent.
     */
    public val durationInSeconds: Long? = builder.durationInSeconds
    public val expression: String? = builder.expression
    public val retryConfig: RetryConfigOutput? = builder.retryConfig

    /**
     * There is no public factory, so only code in this module builds it.
     */
    @SdkDsl
    public class Builder {
        public var durationInSeconds: Long? = null
        public var expression: String? = null
        public var retryConfig: RetryConfigOutput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryScheduleOutput = CanaryScheduleOutput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
