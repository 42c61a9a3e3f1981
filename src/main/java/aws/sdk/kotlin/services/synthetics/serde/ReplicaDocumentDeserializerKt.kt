/*
 * Reads one Replica object from a deserializer that the caller has already positioned on it, as
 * the Replicas list reader in the multi-location config does. Five keys map to builder properties.
 * The nested ReplicationStatus and VpcConfig objects are passed to their own document readers on
 * the same deserializer. Unknown keys are skipped, and the loop ends once no field index is left.
 */
@file:JvmName("ReplicaDocumentDeserializerKt")

package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryState
import aws.sdk.kotlin.services.synthetics.model.Replica
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeReplicaDocument(deserializer: Deserializer): Replica {
    val builder = Replica.Builder()

    val CANARY_STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CanaryState"))
    val LAST_MODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModified"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"))
    val REPLICATION_STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReplicationStatus"))
    val VPC_CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANARY_STATE_DESCRIPTOR)
        field(LAST_MODIFIED_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(REPLICATION_STATUS_DESCRIPTOR)
        field(VPC_CONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                CANARY_STATE_DESCRIPTOR.index -> builder.canaryState = CanaryState.fromValue(deserializeString())
                // LastModified is read as epoch seconds. For example, a value of 60 becomes the
                // instant one minute after the Unix epoch.
                LAST_MODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                // The nested reader consumes the whole sub-object on the shared deserializer, so
                // the next findNextFieldIndex resumes at the following key of the Replica.
                REPLICATION_STATUS_DESCRIPTOR.index -> builder.replicationStatus = deserializeReplicationStatusDocument(deserializer)
                VPC_CONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigOutputDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the object leave builder properties unset. correctErrors is applied before
    // build.
    return builder.correctErrors().build()
}
