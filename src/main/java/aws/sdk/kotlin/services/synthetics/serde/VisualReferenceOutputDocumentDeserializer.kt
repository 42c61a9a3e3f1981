/*
 * Decodes a VisualReferenceOutput from a deserializer the caller has positioned at the object,
 * reading the run id as a string and the screenshots as a list of nested objects.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.BaseScreenshot
import aws.sdk.kotlin.services.synthetics.model.VisualReferenceOutput
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into VisualReferenceOutput; each element of BaseScreenshots is read as a
 * nested BaseScreenshot object, and a null element is rejected.
 */
internal fun deserializeVisualReferenceOutputDocument(deserializer: Deserializer): VisualReferenceOutput {
    // Keys that are missing leave the matching builder members unset.
    val builder = VisualReferenceOutput.Builder()
    val BASECANARYRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaseCanaryRunId"))
    val BASESCREENSHOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BaseScreenshots"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASECANARYRUNID_DESCRIPTOR)
        field(BASESCREENSHOTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BASECANARYRUNID_DESCRIPTOR.index -> builder.baseCanaryRunId = deserializeString()
                // The list is read through the outer deserializer, continuing right after the
                // BaseScreenshots key.
                BASESCREENSHOTS_DESCRIPTOR.index -> builder.baseScreenshots = deserializer.deserializeList(BASESCREENSHOTS_DESCRIPTOR) {
                    val col0 = mutableListOf<BaseScreenshot>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null, which aborts the whole read; e.g.
                        // [{...},null] throws after the first screenshot has been parsed.
                        val el0 = if (nextHasValue()) {
                            // Passing the same deserializer lets the nested reader consume the
                            // element object in place, leaving the stream at the next element.
                            deserializeBaseScreenshotDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'BaseScreenshots'.")
                        col0.add(el0)
                    }
                    // An empty array yields an empty list.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Reached only if no element was null, since the throw exits the function.
    builder.correctErrors()
    return builder.build()
}
