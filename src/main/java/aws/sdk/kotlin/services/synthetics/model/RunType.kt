/*
 * Maps the wire string of a run kind to a type, with objects for "CANARY_RUN" and "DRY_RUN".
 */
package aws.sdk.kotlin.services.synthetics.model

/** Which runs of a canary to list. */
public sealed class RunType {
    public abstract val value: String

    public object CanaryRun : RunType() {
        override val value: String = "CANARY_RUN"
    }

    public object DryRun : RunType() {
        override val value: String = "DRY_RUN"
    }

    public data class SdkUnknown(override val value: String) : RunType()

    public companion object {
        /**
         * Any other text, case variants included, becomes SdkUnknown with that text, so
         * fromValue(s).value equals s for every s.
         */
        public fun fromValue(value: String): RunType = when (value) {
            "CANARY_RUN" -> CanaryRun
            "DRY_RUN" -> DryRun
            else -> SdkUnknown(value)
        }
    }
}
