/*
 * Reads a BaseScreenshot from a nested response object, collecting the IgnoreCoordinates array
 * element by element and reading ScreenshotName as a string, then corrects and builds the result.
 * It shares the caller's deserializer, so it reads only this object and leaves the cursor just
 * past it.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.BaseScreenshot
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into BaseScreenshot; IgnoreCoordinates is a list of strings, and a null
 * element is rejected.
 */
internal fun deserializeBaseScreenshotDocument(deserializer: Deserializer): BaseScreenshot {
    val builder = BaseScreenshot.Builder()
    val IGNORECOORDINATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IgnoreCoordinates"))
    val SCREENSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScreenshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IGNORECOORDINATES_DESCRIPTOR)
        field(SCREENSHOTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the outer deserializer with the field's own descriptor.
                // The loop stops when hasNextElement reports the end of the array, so an empty
                // array gives an empty list, not null.
                IGNORECOORDINATES_DESCRIPTOR.index -> builder.ignoreCoordinates = deserializer.deserializeList(IGNORECOORDINATES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // With ["a", null], "a" is added first and then the null throws
                        // DeserializationException. The partly built list never reaches the
                        // builder.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'IgnoreCoordinates'.")
                        col0.add(el0)
                    }
                    col0
                }
                SCREENSHOTNAME_DESCRIPTOR.index -> builder.screenshotName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
