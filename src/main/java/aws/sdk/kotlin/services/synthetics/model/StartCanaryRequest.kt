/*
 * Names the canary to start. Callers build it with the companion invoke, which applies their block
 * to a new builder; name is nullable and is not checked when the request is built.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartCanaryRequest private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartCanaryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartCanaryRequest = StartCanaryRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
