/*
 * Two named reason codes plus a fallback that keeps any other text.
 */
package aws.sdk.kotlin.services.synthetics.model

/** Why a canary run is in its state. */
public sealed class CanaryRunStateReasonCode {
    public abstract val value: String

    public object CanaryFailure : CanaryRunStateReasonCode() {
        override val value: String = "CANARY_FAILURE"
    }

    public object ExecutionFailure : CanaryRunStateReasonCode() {
        override val value: String = "EXECUTION_FAILURE"
    }

    /**
     * This is a data class, so two SdkUnknown values with the same text are equal, while each
     * named object is a single instance.
     */
    public data class SdkUnknown(override val value: String) : CanaryRunStateReasonCode()

    public companion object {
        public fun fromValue(value: String): CanaryRunStateReasonCode = when (value) {
            "CANARY_FAILURE" -> CanaryFailure
            "EXECUTION_FAILURE" -> ExecutionFailure
            else -> SdkUnknown(value)
        }
    }
}
