/*
 * Names the canary to stop. The companion invoke runs the caller's block on a fresh builder and
 * builds the request, with no check that name is set.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopCanaryRequest private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StopCanaryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StopCanaryRequest = StopCanaryRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
