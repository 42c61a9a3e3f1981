/*
 * Writes one Dependency into the caller's JSON serializer as a nested object. The key names come
 * from the descriptors below.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.Dependency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Dependency as one JSON object. Reference is required and always written; a null Type is
 * left out.
 */
internal fun serializeDependencyDocument(serializer: Serializer, input: Dependency) {
    val REFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reference"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REFERENCE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(REFERENCE_DESCRIPTOR, input.reference)
        // Type is written as the string held in the enum's value, not as the Kotlin constant's
        // name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
