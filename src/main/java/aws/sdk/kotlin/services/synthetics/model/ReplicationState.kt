/*
 * Turns replication state strings into a closed set of singletons, keeping any unrecognized string
 * in SdkUnknown so parsing never fails. fromValue matches exact, case-sensitive text, and values
 * lists only the three known states, never an SdkUnknown.
 */
package aws.sdk.kotlin.services.synthetics.model

sealed class ReplicationState {
    abstract val value: String

    object InProgress : ReplicationState() {
        override val value: String = "InProgress"

        override fun toString(): String = "InProgress"
    }

    object InSync : ReplicationState() {
        override val value: String = "InSync"

        override fun toString(): String = "InSync"
    }

    object Inconsistent : ReplicationState() {
        override val value: String = "Inconsistent"

        override fun toString(): String = "Inconsistent"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same text are equal, while the known
     * states compare as singletons.
     */
    data class SdkUnknown(override val value: String) : ReplicationState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * For example, "insync" yields SdkUnknown("insync") because case differs.
         */
        fun fromValue(`value`: String): ReplicationState = when(value) {
            "InSync" -> InSync
            "Inconsistent" -> Inconsistent
            "InProgress" -> InProgress
            else -> SdkUnknown(value)
        }

        fun values(): List<ReplicationState> = values

        // Built once on first access
        private val values: List<ReplicationState> by lazy {
            listOf(
                InProgress,
                InSync,
                Inconsistent,
            )
        }
    }
}
