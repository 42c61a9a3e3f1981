/*
 * Holds internal references to the ReplicationStatus and VpcConfigOutput companion objects, each
 * typed as that companion.
 */
package aws.sdk.kotlin.services.synthetics.model

internal val awsSdkKotlinServicesSyntheticsModelReplicationStatusDslBuilderRef: ReplicationStatus.Companion = ReplicationStatus.Companion

internal val awsSdkKotlinServicesSyntheticsModelVpcConfigOutputDslBuilderRef: VpcConfigOutput.Companion = VpcConfigOutput.Companion
