/*
 * Closed set of three named test results plus a raw-text fallback.
 */
package aws.sdk.kotlin.services.synthetics.model

/** The test result of a canary run. */
public sealed class CanaryRunTestResult {
    public abstract val value: String

    public object Passed : CanaryRunTestResult() {
        override val value: String = "PASSED"
    }

    public object Failed : CanaryRunTestResult() {
        override val value: String = "FAILED"
    }

    /**
     * Unknown is the named value for the text "UNKNOWN" and is distinct from SdkUnknown, which
     * holds unlisted text; for example, fromValue("X") gives SdkUnknown("X").
     */
    public object Unknown : CanaryRunTestResult() {
        override val value: String = "UNKNOWN"
    }

    public data class SdkUnknown(override val value: String) : CanaryRunTestResult()

    public companion object {
        public fun fromValue(value: String): CanaryRunTestResult = when (value) {
            "PASSED" -> Passed
            "FAILED" -> Failed
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }
    }
}
