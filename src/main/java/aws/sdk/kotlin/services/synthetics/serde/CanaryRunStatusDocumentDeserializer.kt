/*
 * Turns one serialized object into a CanaryRunStatus by reading State, StateReason,
 * StateReasonCode and TestResult into a builder. Three of the four fields are enums, so their
 * string values are read and converted with the fromValue of the matching enum type, while
 * StateReason stays a plain string. Unknown keys are skipped, the loop stops when no field
 * remains, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryRunState
import aws.sdk.kotlin.services.synthetics.model.CanaryRunStateReasonCode
import aws.sdk.kotlin.services.synthetics.model.CanaryRunStatus
import aws.sdk.kotlin.services.synthetics.model.CanaryRunTestResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCanaryRunStatusDocument(deserializer: Deserializer): CanaryRunStatus {
    val builder = CanaryRunStatus.Builder()
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReason"))
    // StateReasonCode and TestResult have enum types separate from State, so each branch must call
    // its own type's fromValue; swapping them would map values against the wrong type.
    val STATEREASONCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StateReasonCode"))
    val TESTRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TestResult"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
        field(STATEREASONCODE_DESCRIPTOR)
        field(TESTRESULT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = CanaryRunState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                STATEREASONCODE_DESCRIPTOR.index -> builder.stateReasonCode = CanaryRunStateReasonCode.fromValue(deserializeString())
                TESTRESULT_DESCRIPTOR.index -> builder.testResult = CanaryRunTestResult.fromValue(deserializeString())
                // Fields may arrive in any order and each is assigned when it is met, so a key
                // that appears twice leaves the later value in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
