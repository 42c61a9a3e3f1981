/*
 * Holds one optional browser type, set through a Builder block and fixed at build time.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A browser a canary runs in. */
public class BrowserConfig private constructor(builder: Builder) {
    public val browserType: BrowserType? = builder.browserType

    public companion object {
        /**
         * An empty block is accepted and leaves browserType null, since build performs no checks.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BrowserConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var browserType: BrowserType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BrowserConfig = BrowserConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
