/*
 * Holds the VPC configuration read back for a canary: the VPC id, subnets, security groups and
 * IPv6 flag, all optional. Unlike the other read-back models here it has a companion invoke, so
 * callers outside the module can build one too.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The VPC a canary runs in, as read back. */
public class VpcConfigOutput private constructor(builder: Builder) {
    /**
     * vpcId has no counterpart in VpcConfigInput and appears only in this read-back form.
     */
    public val vpcId: String? = builder.vpcId
    public val subnetIds: List<String>? = builder.subnetIds
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val ipv6AllowedForDualStack: Boolean? = builder.ipv6AllowedForDualStack

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VpcConfigOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var vpcId: String? = null
        public var subnetIds: List<String>? = null
        public var securityGroupIds: List<String>? = null
        public var ipv6AllowedForDualStack: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcConfigOutput = VpcConfigOutput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
