/*
 * Pairs an encryption mode with a KMS key ARN, and callers create it through the companion invoke.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Encryption of a canary's artifacts. */
public class S3EncryptionConfig private constructor(builder: Builder) {
    public val encryptionMode: EncryptionMode? = builder.encryptionMode
    /**
     * Stored apart from encryptionMode: build does not check that a key is given for SseKms or
     * left out for SseS3, so any combination constructs.
     */
    public val kmsKeyArn: String? = builder.kmsKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3EncryptionConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var encryptionMode: EncryptionMode? = null
        public var kmsKeyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3EncryptionConfig = S3EncryptionConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
