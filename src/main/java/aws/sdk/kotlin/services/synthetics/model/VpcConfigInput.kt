/*
 * Lists the subnets and security groups to place a canary in, plus a flag for IPv6 on dual-stack
 * networks. Callers build it with the companion invoke.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The VPC subnets and security groups a canary runs in. */
public class VpcConfigInput private constructor(builder: Builder) {
    public val subnetIds: List<String>? = builder.subnetIds
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    /**
     * Null here means the caller never set the flag, while true and false are kept as given. build
     * checks none of the three fields, so an instance with every field null still constructs.
     */
    public val ipv6AllowedForDualStack: Boolean? = builder.ipv6AllowedForDualStack

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VpcConfigInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subnetIds: List<String>? = null
        public var securityGroupIds: List<String>? = null
        public var ipv6AllowedForDualStack: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcConfigInput = VpcConfigInput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
