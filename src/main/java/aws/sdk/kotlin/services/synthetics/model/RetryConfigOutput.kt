/*
 * Holds the retry count read back for a canary. Unlike RetryConfigInput it accepts a null
 * maxRetries, and only code in this module can build it.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Retries of a failed run as read back. */
public class RetryConfigOutput private constructor(builder: Builder) {
    public val maxRetries: Int? = builder.maxRetries

    @SdkDsl
    public class Builder {
        public var maxRetries: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetryConfigOutput = RetryConfigOutput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
