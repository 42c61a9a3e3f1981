/*
 * Decodes one S3EncryptionConfig JSON object from a deserializer positioned by the caller and
 * returns the built value; keys other than EncryptionMode and KmsKeyArn are skipped.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.EncryptionMode
import aws.sdk.kotlin.services.synthetics.model.S3EncryptionConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into S3EncryptionConfig; EncryptionMode is mapped through fromValue, so an
 * unknown mode is kept as SdkUnknown.
 */
internal fun deserializeS3EncryptionConfigDocument(deserializer: Deserializer): S3EncryptionConfig {
    val builder = S3EncryptionConfig.Builder()
    // Declared as SerialKind.Enum, yet the value is read below as a plain string and converted
    // afterwards.
    val ENCRYPTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EncryptionMode"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONMODE_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeString consumes the raw token, and the conversion to EncryptionMode
                // happens after it, outside the deserializer.
                ENCRYPTIONMODE_DESCRIPTOR.index -> builder.encryptionMode = EncryptionMode.fromValue(deserializeString())
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, once every present key has been applied, and before build.
    builder.correctErrors()
    return builder.build()
}
