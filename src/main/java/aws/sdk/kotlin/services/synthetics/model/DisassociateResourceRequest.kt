/*
 * Names a group and a resource ARN for a disassociate call, and the companion invoke builds it
 * from a caller's block. Both fields are nullable and build checks neither, so a request missing
 * either one still constructs without error.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateResourceRequest private constructor(builder: Builder) {
    public val groupIdentifier: String? = builder.groupIdentifier
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var groupIdentifier: String? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateResourceRequest = DisassociateResourceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
