/*
 * Writes a BaseScreenshot into a serializer owned by the caller, so the object can be nested
 * inside a larger request body. The key names here are the same ones the matching deserializer
 * reads.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.BaseScreenshot
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a BaseScreenshot as one JSON object; null members are left out.
 */
internal fun serializeBaseScreenshotDocument(serializer: Serializer, input: BaseScreenshot) {
    val IGNORECOORDINATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IgnoreCoordinates"))
    val SCREENSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScreenshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IGNORECOORDINATES_DESCRIPTOR)
        field(SCREENSHOTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.ignoreCoordinates?.let {
            // Only null is skipped, so an empty list is still written, as []. Elements are written
            // as plain strings in list order.
            listField(IGNORECOORDINATES_DESCRIPTOR) {
                for (element in it) {
                    serializeString(element)
                }
            }
        }
        input.screenshotName?.let { field(SCREENSHOTNAME_DESCRIPTOR, it) }
    }
}
