/*
 * Converts the wire string of a resource cleanup setting into a type, with objects for "AUTOMATIC"
 * and "OFF".
 */
package aws.sdk.kotlin.services.synthetics.model

/** Whether resources made for a canary are deleted with it. */
public sealed class ProvisionedResourceCleanupSetting {
    public abstract val value: String

    public object Automatic : ProvisionedResourceCleanupSetting() {
        override val value: String = "AUTOMATIC"
    }

    public object Off : ProvisionedResourceCleanupSetting() {
        override val value: String = "OFF"
    }

    public data class SdkUnknown(override val value: String) : ProvisionedResourceCleanupSetting()

    public companion object {
        /**
         * Comparison is exact: "OFF" gives Off, while "Off" gives SdkUnknown("Off"). Because
         * SdkUnknown is a data class, two unknown values with the same text are equal.
         */
        public fun fromValue(value: String): ProvisionedResourceCleanupSetting = when (value) {
            "AUTOMATIC" -> Automatic
            "OFF" -> Off
            else -> SdkUnknown(value)
        }
    }
}
