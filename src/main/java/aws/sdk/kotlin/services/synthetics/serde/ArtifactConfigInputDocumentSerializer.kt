/*
 * Writes an ArtifactConfigInput as a JSON object whose only possible key is "S3Encryption", and
 * hands the nested encryption settings to serializeS3EncryptionConfigDocument.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.ArtifactConfigInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an ArtifactConfigInput as one JSON object; S3Encryption is nested and left out when null.
 */
internal fun serializeArtifactConfigInputDocument(serializer: Serializer, input: ArtifactConfigInput) {
    val S3ENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Encryption"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3ENCRYPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When s3Encryption is null nothing is written inside the struct, which leaves {}.
        // Otherwise the nested function writes the config as the value of "S3Encryption" within
        // this same object.
        input.s3Encryption?.let { field(S3ENCRYPTION_DESCRIPTOR, it, ::serializeS3EncryptionConfigDocument) }
    }
}
