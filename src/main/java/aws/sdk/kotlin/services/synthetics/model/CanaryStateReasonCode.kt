/*
 * Closed set of twelve named reasons for a canary's state, plus SdkUnknown for any other text.
 * Each named object's value is the exact string that fromValue maps back to that object.
 */
package aws.sdk.kotlin.services.synthetics.model

/** Why a canary is in its state. */
public sealed class CanaryStateReasonCode {
    /**
     * Every subtype supplies value, so any instance, known or not, can be turned back into its
     * text without a when.
     */
    public abstract val value: String

    public object InvalidPermissions : CanaryStateReasonCode() {
        override val value: String = "INVALID_PERMISSIONS"
    }

    public object CreatePending : CanaryStateReasonCode() {
        override val value: String = "CREATE_PENDING"
    }

    public object CreateInProgress : CanaryStateReasonCode() {
        override val value: String = "CREATE_IN_PROGRESS"
    }

    public object CreateFailed : CanaryStateReasonCode() {
        override val value: String = "CREATE_FAILED"
    }

    public object UpdatePending : CanaryStateReasonCode() {
        override val value: String = "UPDATE_PENDING"
    }

    public object UpdateInProgress : CanaryStateReasonCode() {
        override val value: String = "UPDATE_IN_PROGRESS"
    }

    public object UpdateComplete : CanaryStateReasonCode() {
        override val value: String = "UPDATE_COMPLETE"
    }

    public object RollbackComplete : CanaryStateReasonCode() {
        override val value: String = "ROLLBACK_COMPLETE"
    }

    public object RollbackFailed : CanaryStateReasonCode() {
        override val value: String = "ROLLBACK_FAILED"
    }

    public object DeleteInProgress : CanaryStateReasonCode() {
        override val value: String = "DELETE_IN_PROGRESS"
    }

    public object DeleteFailed : CanaryStateReasonCode() {
        override val value: String = "DELETE_FAILED"
    }

    public object SyncDeleteInProgress : CanaryStateReasonCode() {
        override val value: String = "SYNC_DELETE_IN_PROGRESS"
    }

    /**
     * Equality comes from the data class, so SdkUnknown("X") equals SdkUnknown("X"). An
     * SdkUnknown("CREATE_FAILED") built directly is not equal to CreateFailed, although fromValue
     * of its text returns CreateFailed.
     */
    public data class SdkUnknown(override val value: String) : CanaryStateReasonCode()

    public companion object {
        /**
         * Case-sensitive exact match over the twelve strings; any other spelling, such as
         * "create_failed", becomes SdkUnknown with that text. A when over this sealed type needs a
         * branch for SdkUnknown to be exhaustive.
         */
        public fun fromValue(value: String): CanaryStateReasonCode = when (value) {
            "INVALID_PERMISSIONS" -> InvalidPermissions
            "CREATE_PENDING" -> CreatePending
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "CREATE_FAILED" -> CreateFailed
            "UPDATE_PENDING" -> UpdatePending
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "UPDATE_COMPLETE" -> UpdateComplete
            "ROLLBACK_COMPLETE" -> RollbackComplete
            "ROLLBACK_FAILED" -> RollbackFailed
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "DELETE_FAILED" -> DeleteFailed
            "SYNC_DELETE_IN_PROGRESS" -> SyncDeleteInProgress
            else -> SdkUnknown(value)
        }
    }
}
