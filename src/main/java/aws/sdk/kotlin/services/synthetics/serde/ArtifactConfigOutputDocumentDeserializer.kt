/*
 * Turns a nested JSON object from a response into an ArtifactConfigOutput by walking its keys one
 * at a time and filling a builder. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.ArtifactConfigOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into ArtifactConfigOutput; the nested S3Encryption object is read from the
 * same deserializer.
 */
internal fun deserializeArtifactConfigOutputDocument(deserializer: Deserializer): ArtifactConfigOutput {
    val builder = ArtifactConfigOutput.Builder()
    val S3ENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Encryption"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3ENCRYPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the matching descriptor, or null once the
            // object ends. Keys not registered in OBJ_DESCRIPTOR fall to skipValue, so an unknown
            // key is passed over rather than stored.
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole S3Encryption object, which leaves the
                // cursor at the next key of this one.
                S3ENCRYPTION_DESCRIPTOR.index -> builder.s3Encryption = deserializeS3EncryptionConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
