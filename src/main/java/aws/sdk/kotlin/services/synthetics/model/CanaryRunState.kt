/*
 * Closed set of three run states plus SdkUnknown, which keeps any other text.
 */
package aws.sdk.kotlin.services.synthetics.model

/** The state of a canary run. */
public sealed class CanaryRunState {
    public abstract val value: String

    public object Running : CanaryRunState() {
        override val value: String = "RUNNING"
    }

    public object Passed : CanaryRunState() {
        override val value: String = "PASSED"
    }

    public object Failed : CanaryRunState() {
        override val value: String = "FAILED"
    }

    public data class SdkUnknown(override val value: String) : CanaryRunState()

    public companion object {
        /**
         * Matches exact strings, so "PASSED" gives Passed here. That object differs from
         * CanaryRunTestResult.Passed despite the same text. Any unmatched text becomes SdkUnknown
         * holding it.
         */
        public fun fromValue(value: String): CanaryRunState = when (value) {
            "RUNNING" -> Running
            "PASSED" -> Passed
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
