/*
 * Reads one JSON object into a CanaryCodeOutput. Descriptors are declared for the Handler and
 * SourceLocationArn string fields, each key's index fills the matching builder property, and the
 * result is built once the object has no more fields.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryCodeOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCanaryCodeOutputDocument(deserializer: Deserializer): CanaryCodeOutput {
    val builder = CanaryCodeOutput.Builder()
    val HANDLER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Handler"))
    val SOURCELOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HANDLER_DESCRIPTOR)
        field(SOURCELOCATIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null when the object is exhausted, which ends the loop.
            // Keys matching no descriptor go to skipValue, so unknown members are consumed and the
            // read does not fail.
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                HANDLER_DESCRIPTOR.index -> builder.handler = deserializeString()
                SOURCELOCATIONARN_DESCRIPTOR.index -> builder.sourceLocationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
