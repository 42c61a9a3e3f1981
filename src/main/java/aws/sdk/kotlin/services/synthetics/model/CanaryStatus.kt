/*
 * Holds a canary's state, its reason text and its reason code, each optional and read from the
 * builder once when build runs. There is no public factory, so only code inside this module can
 * create the builder and call build.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The state of a canary and why. */
public class CanaryStatus private constructor(builder: Builder) {
    public val state: CanaryState? = builder.state
    public val stateReason: String? = builder.stateReason
    public val stateReasonCode: CanaryStateReasonCode? = builder.stateReasonCode

    @SdkDsl
    public class Builder {
        public var state: CanaryState? = null
        public var stateReason: String? = null
        public var stateReasonCode: CanaryStateReasonCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryStatus = CanaryStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
