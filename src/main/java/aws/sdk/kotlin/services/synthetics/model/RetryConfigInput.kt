/*
 * Carries the retry count to send for a canary, and callers build it with the companion invoke.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Retries of a failed run; maxRetries is required. */
public class RetryConfigInput private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException with this message when maxRetries was never set. Any
     * Int that was set passes, including 0 or a negative number, because no range is checked.
     */
    public val maxRetries: Int = requireNotNull(builder.maxRetries) { "A non-null value must be provided for maxRetries" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetryConfigInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxRetries: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetryConfigInput = RetryConfigInput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
