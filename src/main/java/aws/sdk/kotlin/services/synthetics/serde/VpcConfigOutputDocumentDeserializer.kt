/*
 * Builds a VpcConfigOutput from one JSON object by pulling keys one at a time and routing each by
 * its descriptor index into a builder. Keys may come in any order. The two ID lists are read
 * through the same deserializer into fresh lists, and the builder's correctErrors runs before
 * build once the object is exhausted.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.VpcConfigOutput
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into VpcConfigOutput; SubnetIds and SecurityGroupIds are lists of strings,
 * and a null element in either is rejected.
 */
internal fun deserializeVpcConfigOutputDocument(deserializer: Deserializer): VpcConfigOutput {
    // Members are set on the builder as their keys arrive; a key absent from the JSON leaves its
    // builder member untouched.
    val builder = VpcConfigOutput.Builder()
    val IPV6ALLOWEDFORDUALSTACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Ipv6AllowedForDualStack"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    // The order of the field calls fixes the indices, 0 to 3, that the when branches below compare
    // with findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPV6ALLOWEDFORDUALSTACK_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. A key that appears
        // twice is assigned twice, so its later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IPV6ALLOWEDFORDUALSTACK_DESCRIPTOR.index -> builder.ipv6AllowedForDualStack = deserializeBoolean()
                // deserializeList is called on the outer deserializer, which keeps reading from
                // the same position. The finished list replaces any earlier value, and an empty
                // array gives an empty list, not null.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element makes nextHasValue false, and the throw aborts the
                        // whole document, not just this list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.")
                        col0.add(el0)
                    }
                    col0
                }
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.")
                        col0.add(el0)
                    }
                    col0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // Any key not among the four descriptors gets an index one past the last, and
                // skipValue consumes its whole value, nested or not, so the next
                // findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every member the document set.
    builder.correctErrors()
    return builder.build()
}
