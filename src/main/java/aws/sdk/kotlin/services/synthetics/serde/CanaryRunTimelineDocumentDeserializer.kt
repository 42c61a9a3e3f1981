/*
 * Reads a JSON object into a CanaryRunTimeline. Descriptors for its three timestamp members are
 * registered on an object descriptor, then a loop stores each field the deserializer reports on a
 * builder. The loop stops when no field remains, and any other member name is skipped.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryRunTimeline
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCanaryRunTimelineDocument(deserializer: Deserializer): CanaryRunTimeline {
    val builder = CanaryRunTimeline.Builder()
    val COMPLETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Completed"))
    val METRICTIMESTAMPFORRUNANDRETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("MetricTimestampForRunAndRetries"))
    val STARTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Started"))
    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports,
    // which the when branches below match on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETED_DESCRIPTOR)
        field(METRICTIMESTAMPFORRUNANDRETRIES_DESCRIPTOR)
        field(STARTED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // All three timestamps are read as epoch seconds, so a JSON value of 60 becomes
                // the instant one minute after the Unix epoch.
                COMPLETED_DESCRIPTOR.index -> builder.completed = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                METRICTIMESTAMPFORRUNANDRETRIES_DESCRIPTOR.index -> builder.metricTimestampForRunAndRetries = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTED_DESCRIPTOR.index -> builder.started = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after the loop and before build, whichever fields were
    // present.
    builder.correctErrors()
    return builder.build()
}
