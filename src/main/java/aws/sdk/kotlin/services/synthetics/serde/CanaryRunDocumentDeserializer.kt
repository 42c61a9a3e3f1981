/*
 * Builds a CanaryRun from one serialized object. Scalar fields are read directly, and the three
 * nested objects are handed to their own document deserializers. Each key found is matched by
 * descriptor index to a builder property, a BrowserType string becomes an enum value through
 * BrowserType.fromValue, and unknown keys are skipped with skipValue. Fields absent from the input
 * are never assigned, so they keep whatever value the builder starts with. After the loop ends,
 * correctErrors is applied and the builder is built.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.BrowserType
import aws.sdk.kotlin.services.synthetics.model.CanaryRun
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCanaryRunDocument(deserializer: Deserializer): CanaryRun {
    val builder = CanaryRun.Builder()
    val ARTIFACTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArtifactS3Location"))
    // Enum fields are read as plain strings and converted afterwards, so the descriptor kind is
    // Enum while the read call is deserializeString.
    val BROWSERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BrowserType"))
    val DRYRUNCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DryRunConfig"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RETRYATTEMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetryAttempt"))
    val SCHEDULEDRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduledRunId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Timeline"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARTIFACTS3LOCATION_DESCRIPTOR)
        field(BROWSERTYPE_DESCRIPTOR)
        field(DRYRUNCONFIG_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RETRYATTEMPT_DESCRIPTOR)
        field(SCHEDULEDRUNID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TIMELINE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARTIFACTS3LOCATION_DESCRIPTOR.index -> builder.artifactS3Location = deserializeString()
                BROWSERTYPE_DESCRIPTOR.index -> builder.browserType = BrowserType.fromValue(deserializeString())
                // A nested struct field passes the outer deserializer to a separate function, as
                // Status and Timeline do below. That function reads the whole nested object from
                // the current position before the loop asks for the next field.
                DRYRUNCONFIG_DESCRIPTOR.index -> builder.dryRunConfig = deserializeCanaryDryRunConfigOutputDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RETRYATTEMPT_DESCRIPTOR.index -> builder.retryAttempt = deserializeInt()
                SCHEDULEDRUNID_DESCRIPTOR.index -> builder.scheduledRunId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeCanaryRunStatusDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeCanaryRunTimelineDocument(deserializer)
                // Reaching the end of the object yields null here and ends the loop. Any index not
                // listed, such as a key without a registered descriptor, falls to skipValue, which
                // consumes its value so parsing stays aligned with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
