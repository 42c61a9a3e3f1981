/*
 * Writes a BrowserConfig as a JSON object whose only key is BrowserType, holding the enum's string
 * value.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.BrowserConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeBrowserConfigDocument(serializer: Serializer, input: BrowserConfig) {
    // The key name must match the one the deserializer looks up.
    val browserTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BrowserType"))
    val descriptor = SdkObjectDescriptor.build {
        field(browserTypeDescriptor)
    }
    serializer.serializeStruct(descriptor) {
        // A null browserType leaves the key out, producing an empty object.
        input.browserType?.let { field(browserTypeDescriptor, it.value) }
    }
}
