/*
 * Read-back pair of an optional handler string and an optional source location string.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The script code of a canary as read back. */
public class CanaryCodeOutput private constructor(builder: Builder) {
    public val handler: String? = builder.handler
    public val sourceLocationArn: String? = builder.sourceLocationArn

    /**
     * Only code in this module can build one, since the Builder's constructor and build are
     * internal and there is no companion invoke.
     */
    @SdkDsl
    public class Builder {
        public var handler: String? = null
        public var sourceLocationArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryCodeOutput = CanaryCodeOutput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
