/*
 * Reads a JSON object into a CanaryStatus. Descriptors for State, StateReason and StateReasonCode
 * are registered, then a loop stores each field the deserializer reports on a builder. The loop
 * skips unknown names and stops when no field remains, and correctErrors and build then produce
 * the result.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryState
import aws.sdk.kotlin.services.synthetics.model.CanaryStateReasonCode
import aws.sdk.kotlin.services.synthetics.model.CanaryStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCanaryStatusDocument(deserializer: Deserializer): CanaryStatus {
    val builder = CanaryStatus.Builder()
    // Both enum members are declared with SerialKind.Enum, but their values are read below as JSON
    // strings with deserializeString.
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReason"))
    val STATEREASONCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StateReasonCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
        field(STATEREASONCODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The raw string goes through CanaryState.fromValue, so the mapping from text to
                // enum value is decided in that model type.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { CanaryState.fromValue(it) }
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                // StateReasonCode is converted the same way, through
                // CanaryStateReasonCode.fromValue.
                STATEREASONCODE_DESCRIPTOR.index -> builder.stateReasonCode = deserializeString().let { CanaryStateReasonCode.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
