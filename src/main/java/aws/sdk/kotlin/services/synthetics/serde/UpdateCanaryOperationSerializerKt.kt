/*
 * Encodes an UpdateCanaryRequest as the JSON body of its PATCH request: each member present is
 * written under its key, nested structures and list elements are handed to their own document
 * serializers, and enums are written as their string values. Only null members are dropped, so an
 * empty list is still sent, e.g. AddReplicaLocations as []. Keys come out in the order the
 * statements run, which here is alphabetical.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.UpdateCanaryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes every member that is set, under its JSON name; the name is bound to the URI and is not in the
 * body.
 */
internal fun serializeUpdateCanaryOperationBody(context: ExecutionContext, input: UpdateCanaryRequest): ByteArray {
    // The serializer accumulates output across all the calls below, and its bytes are taken only
    // at the end.
    val serializer = JsonSerializer()
    // There is one descriptor per body member; the SerialKind tells the serializer the shape of
    // the value, List for arrays and Struct for nested objects.
    val ADDREPLICALOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AddReplicaLocations"))
    val ARTIFACTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ArtifactConfig"))
    val ARTIFACTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArtifactS3Location"))
    val BROWSERCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BrowserConfigs"))
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Code"))
    val DRYRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DryRunId"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleArn"))
    val FAILURERETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailureRetentionPeriodInDays"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val PROVISIONEDRESOURCECLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProvisionedResourceCleanup"))
    val REMOVEREPLICALOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RemoveReplicaLocations"))
    val RUNCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RunConfig"))
    val RUNTIMEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuntimeVersion"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val SUCCESSRETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SuccessRetentionPeriodInDays"))
    val VISUALREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VisualReference"))
    val VISUALREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VisualReferences"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))
    // Registers the 18 body fields on the object descriptor that serializeStruct opens.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDREPLICALOCATIONS_DESCRIPTOR)
        field(ARTIFACTCONFIG_DESCRIPTOR)
        field(ARTIFACTS3LOCATION_DESCRIPTOR)
        field(BROWSERCONFIGS_DESCRIPTOR)
        field(CODE_DESCRIPTOR)
        field(DRYRUNID_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(FAILURERETENTIONPERIODINDAYS_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(PROVISIONEDRESOURCECLEANUP_DESCRIPTOR)
        field(REMOVEREPLICALOCATIONS_DESCRIPTOR)
        field(RUNCONFIG_DESCRIPTOR)
        field(RUNTIMEVERSION_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SUCCESSRETENTIONPERIODINDAYS_DESCRIPTOR)
        field(VISUALREFERENCE_DESCRIPTOR)
        field(VISUALREFERENCES_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each replica location is written as a nested object by
        // serializeAddReplicaLocationInputDocument, wrapped by asSdkSerializable so that the list
        // writer can call it.
        input.addReplicaLocations?.let {
            listField(ADDREPLICALOCATIONS_DESCRIPTOR) {
                for (element in it) {
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeAddReplicaLocationInputDocument))
                }
            }
        }
        // Struct members pass a serializer function reference, which writes the nested object
        // inside the ArtifactConfig key.
        input.artifactConfig?.let { field(ARTIFACTCONFIG_DESCRIPTOR, it, ::serializeArtifactConfigInputDocument) }
        input.artifactS3Location?.let { field(ARTIFACTS3LOCATION_DESCRIPTOR, it) }
        input.browserConfigs?.let {
            listField(BROWSERCONFIGS_DESCRIPTOR) {
                for (element in it) {
                    // Each browser config becomes a nested object, in list order.
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeBrowserConfigDocument))
                }
            }
        }
        input.code?.let { field(CODE_DESCRIPTOR, it, ::serializeCanaryCodeInputDocument) }
        input.dryRunId?.let { field(DRYRUNID_DESCRIPTOR, it) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        // Integers are written as JSON numbers; e.g. 31 gives "FailureRetentionPeriodInDays":31.
        input.failureRetentionPeriodInDays?.let { field(FAILURERETENTIONPERIODINDAYS_DESCRIPTOR, it) }
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
        // The enum goes out as its value string, the same way S3EncryptionConfig writes its mode.
        input.provisionedResourceCleanup?.let { field(PROVISIONEDRESOURCECLEANUP_DESCRIPTOR, it.value) }
        input.removeReplicaLocations?.let {
            listField(REMOVEREPLICALOCATIONS_DESCRIPTOR) {
                for (element in it) {
                    // Unlike the added locations, removed locations are plain strings, so this
                    // array holds string values rather than objects.
                    serializeString(element)
                }
            }
        }
        input.runConfig?.let { field(RUNCONFIG_DESCRIPTOR, it, ::serializeCanaryRunConfigInputDocument) }
        // For a request with only failureRetentionPeriodInDays 31 and runtimeVersion "v1" set, the
        // body is {"FailureRetentionPeriodInDays":31,"RuntimeVersion":"v1"}, because the calls run
        // in this order.
        input.runtimeVersion?.let { field(RUNTIMEVERSION_DESCRIPTOR, it) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeCanaryScheduleInputDocument) }
        input.successRetentionPeriodInDays?.let { field(SUCCESSRETENTIONPERIODINDAYS_DESCRIPTOR, it) }
        // The single visual reference and each element of the visualReferences list use the same
        // serializeVisualReferenceInputDocument writer.
        input.visualReference?.let { field(VISUALREFERENCE_DESCRIPTOR, it, ::serializeVisualReferenceInputDocument) }
        input.visualReferences?.let {
            listField(VISUALREFERENCES_DESCRIPTOR) {
                for (element in it) {
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeVisualReferenceInputDocument))
                }
            }
        }
        // This is the last key written; the object is closed once the block returns.
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigInputDocument) }
    }
    // Taken only after serializeStruct returns, when the object is complete.
    return serializer.toByteArray()
}
