/*
 * Builds the JSON object the service is sent for a VpcConfigInput. Three field descriptors are
 * registered in one object descriptor, and serializeStruct then writes each present member under
 * its JSON name, with both ID lists written element by element as strings.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.VpcConfigInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a VpcConfigInput as one JSON object; null members are left out, an empty list is written
 * as an empty array.
 */
internal fun serializeVpcConfigInputDocument(serializer: Serializer, input: VpcConfigInput) {
    // The descriptors are built again on every call; each gets its index only when it is added to
    // OBJ_DESCRIPTOR below.
    val IPV6ALLOWEDFORDUALSTACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Ipv6AllowedForDualStack"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    // Adding the fields in this order gives them indices 0, 1 and 2, matching the order of the
    // members in the class.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPV6ALLOWEDFORDUALSTACK_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The Boolean is written only when it is set, so both false and true reach the JSON but
        // null does not.
        input.ipv6AllowedForDualStack?.let { field(IPV6ALLOWEDFORDUALSTACK_DESCRIPTOR, it) }
        input.securityGroupIds?.let {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                // Elements go out in list order, one JSON string each, so ["sg-1","sg-2"] keeps
                // that order in the array.
                for (element in it) {
                    serializeString(element)
                }
            }
        }
        input.subnetIds?.let {
            listField(SUBNETIDS_DESCRIPTOR) {
                for (element in it) {
                    serializeString(element)
                }
            }
        }
    }
}
