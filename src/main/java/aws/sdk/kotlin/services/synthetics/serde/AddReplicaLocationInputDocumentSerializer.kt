/*
 * Builds one field descriptor for each member and registers them on an object descriptor, then
 * passes the struct to the serializer. Writing the nested VPC config is handed to
 * serializeVpcConfigInputDocument.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.AddReplicaLocationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AddReplicaLocationInput as one JSON object; VpcConfig is nested and null members are
 * left out.
 */
internal fun serializeAddReplicaLocationInputDocument(serializer: Serializer, input: AddReplicaLocationInput) {
    // The descriptors are created anew on each call. Each JsonSerialName gives the exact JSON key,
    // so changing the text changes the wire format.
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATION_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        // Fields are written in this order and only when non-null. With location "x" and no
        // vpcConfig the output is {"Location":"x"}, and with both null it is {}.
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigInputDocument) }
    }
}
