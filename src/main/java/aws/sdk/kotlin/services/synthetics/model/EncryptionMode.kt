/*
 * Turns the wire string of an artifact encryption mode into a type, with one object for each known
 * mode.
 */
package aws.sdk.kotlin.services.synthetics.model

/** How a canary's artifacts are encrypted. */
public sealed class EncryptionMode {
    public abstract val value: String

    public object SseS3 : EncryptionMode() {
        override val value: String = "SSE_S3"
    }

    public object SseKms : EncryptionMode() {
        override val value: String = "SSE_KMS"
    }

    public data class SdkUnknown(override val value: String) : EncryptionMode()

    public companion object {
        /**
         * "SSE_S3" and "SSE_KMS" must match exactly; any other text, "sse_s3" included, becomes an
         * SdkUnknown that holds it, so value always gives back the input.
         */
        public fun fromValue(value: String): EncryptionMode = when (value) {
            "SSE_S3" -> SseS3
            "SSE_KMS" -> SseKms
            else -> SdkUnknown(value)
        }
    }
}
