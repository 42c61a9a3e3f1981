/*
 * Reads a JSON object into a BrowserConfig. It builds a one-field descriptor, then loops over the
 * fields the deserializer reports: BrowserType is read as a string and converted to the enum, and
 * every other key is skipped. After the loop the builder runs correctErrors before building.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.BrowserConfig
import aws.sdk.kotlin.services.synthetics.model.BrowserType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBrowserConfigDocument(deserializer: Deserializer): BrowserConfig {
    val builder = BrowserConfig.Builder()

    val browserTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BrowserType"))
    val descriptor = SdkObjectDescriptor.build {
        field(browserTypeDescriptor)
    }

    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                browserTypeDescriptor.index -> builder.browserType = deserializeString().let { BrowserType.fromValue(it) }
                // A null index means the object has no more fields, which ends the loop; the else
                // branch consumes values of unknown keys so the reader stays lined up on the next
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
