/*
 * Reads a JSON object into a CanaryScheduleOutput. Descriptors for DurationInSeconds, Expression
 * and RetryConfig are registered, then a loop stores each field the deserializer finds on a
 * builder and skips any other member. The loop ends when findNextFieldIndex returns null, and
 * correctErrors and build then produce the result.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryScheduleOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCanaryScheduleOutputDocument(deserializer: Deserializer): CanaryScheduleOutput {
    val builder = CanaryScheduleOutput.Builder()
    val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DurationInSeconds"))
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Expression"))
    val RETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONINSECONDS_DESCRIPTOR)
        field(EXPRESSION_DESCRIPTOR)
        field(RETRYCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeLong()
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                // The same deserializer is passed on, so the helper reads the inner object in
                // place before the loop asks for the next field.
                RETRYCONFIG_DESCRIPTOR.index -> builder.retryConfig = deserializeRetryConfigOutputDocument(deserializer)
                // Null means no fields remain. A member absent from the JSON is never assigned by
                // this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
