/*
 * Decodes one RuntimeVersion JSON object from a deserializer that the caller has already
 * positioned, for instance at one element of a larger response, and returns the built value.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.RuntimeVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one JSON object into RuntimeVersion; ReleaseDate and DeprecationDate are epoch seconds.
 */
internal fun deserializeRuntimeVersionDocument(deserializer: Deserializer): RuntimeVersion {
    // Fields are set on the builder as they are met, so keys that are absent stay unset on the
    // result.
    val builder = RuntimeVersion.Builder()
    val DEPRECATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DeprecationDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val RELEASEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReleaseDate"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    // The descriptor lists the four recognised keys; findNextFieldIndex matches incoming keys
    // against it and gives null when the object ends.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPRECATIONDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(RELEASEDATE_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // With EPOCH_SECONDS, a value such as 1600000000 is taken as that many seconds
                // after the Unix epoch.
                DEPRECATIONDATE_DESCRIPTOR.index -> builder.deprecationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                RELEASEDATE_DESCRIPTOR.index -> builder.releaseDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                // Any key not in the descriptor falls to the next branch and is skipped, so
                // unrecognised keys do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object is consumed, and build then makes the result.
    builder.correctErrors()
    return builder.build()
}
