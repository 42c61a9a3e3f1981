/*
 * Routes ListTagsForResource errors to the TagResource thrower and parses a success body, whose
 * only read key is "Tags", into the response builder.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Always throws. The operation's error codes are TagResource's, so its thrower serves. */
internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwTagResourceError(context, call, payload)

/**
 * Reads the JSON object into the caller's builder; without a "Tags" key the builder's tags stay
 * unset, and all other keys are skipped.
 */
internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The map is read through the outer deserializer from its current position, right
                // after the "Tags" key.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    // Entries are read in order until the object ends; {"env":"prod","x":null}
                    // yields {env=prod}, and a later duplicate key with a value replaces the
                    // earlier one.
                    while (hasNextEntry()) {
                        val key0 = key()
                        // Entries with a null value are consumed and left out of the map
                        if (nextHasValue()) col0[key0] = deserializeString() else deserializeNull()
                    }
                    // An empty JSON object gives an empty map rather than null.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
