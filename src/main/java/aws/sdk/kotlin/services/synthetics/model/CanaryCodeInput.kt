/*
 * Collects optional source fields and lists around one required handler string. Only that string
 * is enforced, when build runs.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The script code a canary is given; handler is required. */
public class CanaryCodeInput private constructor(builder: Builder) {
    public val blueprintTypes: List<String>? = builder.blueprintTypes
    public val dependencies: List<Dependency>? = builder.dependencies
    /**
     * build throws IllegalArgumentException with this message when handler was never set; for
     * example, CanaryCodeInput { s3Bucket = "b" } fails here. An empty handler string passes,
     * because only null is rejected.
     */
    public val handler: String = requireNotNull(builder.handler) { "A non-null value must be provided for handler" }
    public val s3Bucket: String? = builder.s3Bucket
    public val s3Key: String? = builder.s3Key
    public val s3Version: String? = builder.s3Version
    /**
     * The byte array is kept by reference, so writing to it after build changes what this object
     * holds.
     */
    public val zipFile: ByteArray? = builder.zipFile

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CanaryCodeInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var blueprintTypes: List<String>? = null
        public var dependencies: List<Dependency>? = null
        public var handler: String? = null
        public var s3Bucket: String? = null
        public var s3Key: String? = null
        public var s3Version: String? = null
        public var zipFile: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryCodeInput = CanaryCodeInput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
