/*
 * Writes a CanaryCodeInput as a JSON object. Seven descriptors set the key names and value kinds,
 * and the struct body writes each optional field only when it is non-null. Keys come out in the
 * order the body writes them, which differs from the order the descriptors are registered in.
 * String lists are written one element at a time. Each dependency is handed to
 * serializeDependencyDocument, which writes it as a nested object.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryCodeInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeCanaryCodeInputDocument(serializer: Serializer, input: CanaryCodeInput) {
    val blueprintTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BlueprintTypes"))
    val dependenciesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Dependencies"))
    val handlerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Handler"))
    val s3BucketDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Bucket"))
    val s3KeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Key"))
    val s3VersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Version"))
    val zipFileDescriptor = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("ZipFile"))
    val descriptor = SdkObjectDescriptor.build {
        field(blueprintTypesDescriptor)
        field(dependenciesDescriptor)
        field(handlerDescriptor)
        field(s3BucketDescriptor)
        field(s3KeyDescriptor)
        field(s3VersionDescriptor)
        field(zipFileDescriptor)
    }
    serializer.serializeStruct(descriptor) {
        input.s3Bucket?.let { field(s3BucketDescriptor, it) }
        input.s3Key?.let { field(s3KeyDescriptor, it) }
        input.s3Version?.let { field(s3VersionDescriptor, it) }
        input.zipFile?.let { field(zipFileDescriptor, it) }
        // This field is written without a null check, so the Handler key appears in every output
        // object.
        field(handlerDescriptor, input.handler)
        // Only a null list omits the key; an empty list still writes an empty array.
        input.blueprintTypes?.let {
            listField(blueprintTypesDescriptor) {
                for (element in it) {
                    serializeString(element)
                }
            }
        }
        input.dependencies?.let {
            listField(dependenciesDescriptor) {
                for (element in it) {
                    // Wrapping the element with serializeDependencyDocument lets the list writer
                    // hand off each dependency as its own nested structure.
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeDependencyDocument))
                }
            }
        }
    }
}
