/*
 * Writes a VisualReferenceInput as a nested JSON object for the request serializers, delegating
 * each screenshot to serializeBaseScreenshotDocument.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.VisualReferenceInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a VisualReferenceInput as one JSON object. BaseCanaryRunId is required and always written;
 * each BaseScreenshots element is a nested object.
 */
internal fun serializeVisualReferenceInputDocument(serializer: Serializer, input: VisualReferenceInput) {
    val BASECANARYRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaseCanaryRunId"))
    val BASESCREENSHOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BaseScreenshots"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASECANARYRUNID_DESCRIPTOR)
        field(BASESCREENSHOTS_DESCRIPTOR)
    }
    // Opens the object through the serializer it is given, so the output lands wherever the caller
    // currently is, such as inside a VisualReference key or a list element.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(BASECANARYRUNID_DESCRIPTOR, input.baseCanaryRunId)
        // A null list omits the key, while an empty list writes "BaseScreenshots":[].
        input.baseScreenshots?.let {
            listField(BASESCREENSHOTS_DESCRIPTOR) {
                for (element in it) {
                    // asSdkSerializable pairs each element with its writer so that listField can
                    // emit it as an object, in list order.
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeBaseScreenshotDocument))
                }
            }
        }
    }
}
