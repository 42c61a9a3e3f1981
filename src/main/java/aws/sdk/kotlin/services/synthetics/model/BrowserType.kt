/*
 * Closed set of browser names; each object exposes its wire text in value, and SdkUnknown keeps
 * any other text.
 */
package aws.sdk.kotlin.services.synthetics.model

/** The browser a canary runs in. */
public sealed class BrowserType {
    public abstract val value: String

    public object Chrome : BrowserType() {
        override val value: String = "CHROME"
    }

    public object Firefox : BrowserType() {
        override val value: String = "FIREFOX"
    }

    public data class SdkUnknown(override val value: String) : BrowserType()

    public companion object {
        /**
         * Matches exactly and case-sensitively: "CHROME" gives Chrome, while "chrome" falls
         * through to SdkUnknown("chrome"), which keeps the text.
         */
        public fun fromValue(value: String): BrowserType = when (value) {
            "CHROME" -> Chrome
            "FIREFOX" -> Firefox
            else -> SdkUnknown(value)
        }
    }
}
