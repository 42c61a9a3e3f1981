/*
 * Read-back counterpart of the input form, with the same single nullable field.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How a canary's artifacts are stored, as read back. */
public class ArtifactConfigOutput private constructor(builder: Builder) {
    public val s3Encryption: S3EncryptionConfig? = builder.s3Encryption

    /**
     * There is no companion invoke, and the Builder's constructor and build are internal, so only
     * code in this module can create one.
     */
    @SdkDsl
    public class Builder {
        public var s3Encryption: S3EncryptionConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ArtifactConfigOutput = ArtifactConfigOutput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
