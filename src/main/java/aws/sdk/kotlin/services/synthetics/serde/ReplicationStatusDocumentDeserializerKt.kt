/*
 * Reads a ReplicationStatus object from a deserializer by matching each incoming JSON field name
 * against three field descriptors and storing the decoded value in a builder. Fields can arrive in
 * any order. Unrecognised ones are skipped, and the builder is only finished with correctErrors
 * and build after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.ReplicationState
import aws.sdk.kotlin.services.synthetics.model.ReplicationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeReplicationStatusDocument(deserializer: Deserializer): ReplicationStatus {
    val builder = ReplicationStatus.Builder()
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReason"))
    val STATEREASONCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReasonCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
        field(STATEREASONCODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means no fields remain, which ends the loop. Any other index that
            // matches no descriptor has its value skipped, so unknown keys do not stop the parse.
            when (findNextFieldIndex()) {
                // State arrives as a plain JSON string and is then converted to a
                // ReplicationState.
                STATE_DESCRIPTOR.index -> builder.state = ReplicationState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                STATEREASONCODE_DESCRIPTOR.index -> builder.stateReasonCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
