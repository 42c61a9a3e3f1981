/*
 * Combines a run state, a free-text reason, a reason code and a test result, all optional.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The state of a canary run and why. */
public class CanaryRunStatus private constructor(builder: Builder) {
    /**
     * The properties are independent, and nothing ties state to testResult, so, for example,
     * Running together with Failed is accepted.
     */
    public val state: CanaryRunState? = builder.state
    public val stateReason: String? = builder.stateReason
    public val stateReasonCode: CanaryRunStateReasonCode? = builder.stateReasonCode
    public val testResult: CanaryRunTestResult? = builder.testResult

    @SdkDsl
    public class Builder {
        public var state: CanaryRunState? = null
        public var stateReason: String? = null
        public var stateReasonCode: CanaryRunStateReasonCode? = null
        public var testResult: CanaryRunTestResult? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryRunStatus = CanaryRunStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
