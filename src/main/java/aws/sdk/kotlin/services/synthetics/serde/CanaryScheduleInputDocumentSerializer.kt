/*
 * Writes a CanaryScheduleInput as a JSON object with up to three members, building its descriptor
 * set anew on each call. The nested retry config is handed to serializeRetryConfigInputDocument.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryScheduleInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCanaryScheduleInputDocument(serializer: Serializer, input: CanaryScheduleInput) {
    val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DurationInSeconds"))
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Expression"))
    val RETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONINSECONDS_DESCRIPTOR)
        field(EXPRESSION_DESCRIPTOR)
        field(RETRYCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Expression is written without a null check. The two members below are left out of the
        // object when null, so an input holding only an expression yields an object with just
        // "Expression".
        field(EXPRESSION_DESCRIPTOR, input.expression)
        input.durationInSeconds?.let { field(DURATIONINSECONDS_DESCRIPTOR, it) }
        // The function reference writes RetryConfig as its own nested object inside this one.
        input.retryConfig?.let { field(RETRYCONFIG_DESCRIPTOR, it, ::serializeRetryConfigInputDocument) }
    }
}
