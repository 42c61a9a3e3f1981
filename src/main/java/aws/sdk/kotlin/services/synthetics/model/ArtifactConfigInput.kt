/*
 * Wraps one optional encryption setting, filled in through a Builder block and fixed at build
 * time.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How a canary's artifacts are stored. */
public class ArtifactConfigInput private constructor(builder: Builder) {
    public val s3Encryption: S3EncryptionConfig? = builder.s3Encryption

    public companion object {
        /**
         * build checks nothing, so an empty block gives an object whose s3Encryption is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ArtifactConfigInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3Encryption: S3EncryptionConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ArtifactConfigInput = ArtifactConfigInput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
