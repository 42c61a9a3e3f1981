/*
 * Handles both outcomes of a GetCanary reply. Errors go to a shared thrower. A success body is
 * parsed into the response builder, whose single Canary object is decoded by
 * deserializeCanaryDocument.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.GetCanaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws. The operation's error codes are DescribeRuntimeVersions' (InternalServerException,
 * ValidationException), so its thrower serves.
 */
internal fun throwGetCanaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDescribeRuntimeVersionsError(context, call, payload)

/**
 * Fills the builder in place from a success body; the caller corrects and builds it afterwards.
 */
internal fun deserializeGetCanaryOperationBody(builder: GetCanaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CANARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Canary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The canary reader shares this deserializer and consumes the whole nested object.
                // Any keys after Canary are then still matched by this loop.
                CANARY_DESCRIPTOR.index -> builder.canary = deserializeCanaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
