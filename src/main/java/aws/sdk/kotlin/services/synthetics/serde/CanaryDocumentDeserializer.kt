/*
 * Reads one JSON object into a Canary. Each of the eighteen members gets a field descriptor giving
 * its serial kind and JSON name, and all of them are registered in one object descriptor. A loop
 * then maps each key's index back to a builder property. Strings and integers are read directly,
 * and the ProvisionedResourceCleanup enum is converted from its string. Nested structures go to
 * their own deserializer functions on the same deserializer, and Tags is collected into a string
 * map.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.Canary
import aws.sdk.kotlin.services.synthetics.model.ProvisionedResourceCleanupSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCanaryDocument(deserializer: Deserializer): Canary {
    val builder = Canary.Builder()
    val ARTIFACTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ArtifactConfig"))
    val ARTIFACTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArtifactS3Location"))
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Code"))
    val ENGINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineArn"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleArn"))
    val FAILURERETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailureRetentionPeriodInDays"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROVISIONEDRESOURCECLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProvisionedResourceCleanup"))
    val RUNCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RunConfig"))
    val RUNTIMEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuntimeVersion"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val SUCCESSRETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SuccessRetentionPeriodInDays"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Timeline"))
    val VISUALREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VisualReference"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))
    // findNextFieldIndex resolves keys against the fields registered in this block, so every
    // descriptor compared in the loop below must also appear here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARTIFACTCONFIG_DESCRIPTOR)
        field(ARTIFACTS3LOCATION_DESCRIPTOR)
        field(CODE_DESCRIPTOR)
        field(ENGINEARN_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(FAILURERETENTIONPERIODINDAYS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROVISIONEDRESOURCECLEANUP_DESCRIPTOR)
        field(RUNCONFIG_DESCRIPTOR)
        field(RUNTIMEVERSION_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUCCESSRETENTIONPERIODINDAYS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMELINE_DESCRIPTOR)
        field(VISUALREFERENCE_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields and ends the loop. Keys matching no
            // descriptor go to skipValue, so extra members in the response are consumed rather
            // than rejected.
            when (findNextFieldIndex()) {
                // Nested structures are read through the same deserializer, so the called function
                // consumes the whole sub-object before this loop moves on to the Canary's next
                // key.
                ARTIFACTCONFIG_DESCRIPTOR.index -> builder.artifactConfig = deserializeArtifactConfigOutputDocument(deserializer)
                ARTIFACTS3LOCATION_DESCRIPTOR.index -> builder.artifactS3Location = deserializeString()
                CODE_DESCRIPTOR.index -> builder.code = deserializeCanaryCodeOutputDocument(deserializer)
                ENGINEARN_DESCRIPTOR.index -> builder.engineArn = deserializeString()
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                // Both retention periods are read as Int values, as their Integer serial kind
                // declares.
                FAILURERETENTIONPERIODINDAYS_DESCRIPTOR.index -> builder.failureRetentionPeriodInDays = deserializeInt()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The value arrives as a JSON string and is mapped to a
                // ProvisionedResourceCleanupSetting by fromValue before being stored.
                PROVISIONEDRESOURCECLEANUP_DESCRIPTOR.index -> builder.provisionedResourceCleanup = ProvisionedResourceCleanupSetting.fromValue(deserializeString())
                RUNCONFIG_DESCRIPTOR.index -> builder.runConfig = deserializeCanaryRunConfigOutputDocument(deserializer)
                RUNTIMEVERSION_DESCRIPTOR.index -> builder.runtimeVersion = deserializeString()
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeCanaryScheduleOutputDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeCanaryStatusDocument(deserializer)
                SUCCESSRETENTIONPERIODINDAYS_DESCRIPTOR.index -> builder.successRetentionPeriodInDays = deserializeInt()
                TAGS_DESCRIPTOR.index -> {
                    // A fresh map is created each time the Tags key is met, so a repeated Tags key
                    // replaces the earlier map instead of merging with it.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        // For example, {"env":"prod","owner":null} yields a map with the single
                        // entry env=prod. Within one map, a repeated key keeps its last value.
                        while (hasNextEntry()) {
                            val key0 = key()
                            // Entries with a null value are consumed and left out of the map
                            if (nextHasValue()) {
                                val value0 = deserializeString()
                                col0[key0] = value0
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The map is assigned even when it ends up empty, so an empty Tags object
                    // gives an empty map rather than leaving tags unset.
                    builder.tags = col0
                }
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeCanaryTimelineDocument(deserializer)
                VISUALREFERENCE_DESCRIPTOR.index -> builder.visualReference = deserializeVisualReferenceOutputDocument(deserializer)
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigOutputDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees every field read from the object before build
    // creates the Canary.
    builder.correctErrors()
    return builder.build()
}
