/*
 * Reads the timeline of a canary from a nested JSON object. Each of its keys is matched to a
 * descriptor and its number is converted into an Instant; the builder is then corrected and built
 * into a CanaryTimeline.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryTimeline
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one JSON object into CanaryTimeline. All four members are timestamps sent as epoch seconds.
 */
internal fun deserializeCanaryTimelineDocument(deserializer: Deserializer): CanaryTimeline {
    val builder = CanaryTimeline.Builder()
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Created"))
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModified"))
    val LASTSTARTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastStarted"))
    val LASTSTOPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastStopped"))
    // Registering the descriptors in this builder is what gives each one the index that the when
    // below compares against findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATED_DESCRIPTOR)
        field(LASTMODIFIED_DESCRIPTOR)
        field(LASTSTARTED_DESCRIPTOR)
        field(LASTSTOPPED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // With EPOCH_SECONDS, a value of 60 is read as one minute after the Unix epoch.
                // The number is a count of seconds, not milliseconds.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSTARTED_DESCRIPTOR.index -> builder.lastStarted = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSTOPPED_DESCRIPTOR.index -> builder.lastStopped = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A key that is missing leaves its builder property unset, and a repeated key
                // overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
