/*
 * Closed set of nine named canary states, each an object whose value is its upper-case wire text,
 * plus SdkUnknown for any other text.
 */
package aws.sdk.kotlin.services.synthetics.model

/** The state of a canary. */
public sealed class CanaryState {
    public abstract val value: String

    public object Creating : CanaryState() {
        override val value: String = "CREATING"
    }

    public object Ready : CanaryState() {
        override val value: String = "READY"
    }

    public object Starting : CanaryState() {
        override val value: String = "STARTING"
    }

    public object Running : CanaryState() {
        override val value: String = "RUNNING"
    }

    public object Updating : CanaryState() {
        override val value: String = "UPDATING"
    }

    public object Stopping : CanaryState() {
        override val value: String = "STOPPING"
    }

    public object Stopped : CanaryState() {
        override val value: String = "STOPPED"
    }

    public object Error : CanaryState() {
        override val value: String = "ERROR"
    }

    public object Deleting : CanaryState() {
        override val value: String = "DELETING"
    }

    /**
     * Lets unexpected text through without an exception, and the original string stays in value.
     */
    public data class SdkUnknown(override val value: String) : CanaryState()

    public companion object {
        /**
         * Matches exact strings only, so "READY" gives Ready while "Ready" gives
         * SdkUnknown("Ready"). For each named object, fromValue of its value returns that same
         * object, so the text round-trips both ways.
         */
        public fun fromValue(value: String): CanaryState = when (value) {
            "CREATING" -> Creating
            "READY" -> Ready
            "STARTING" -> Starting
            "RUNNING" -> Running
            "UPDATING" -> Updating
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            "ERROR" -> Error
            "DELETING" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
