/*
 * Reads a MultiLocationConfig object from a JSON-style deserializer. Field descriptors are built
 * on each call and registered in an object descriptor. The struct loop then matches each field
 * index it finds to a builder property, skips unknown keys, and stops when no field index remains.
 * Replicas is read as a list, and each element is handed to deserializeReplicaDocument on the same
 * deserializer. The builder goes through correctErrors before build, and keys absent from the
 * input leave their properties unset on the builder.
 */
@file:JvmName("MultiLocationConfigDocumentDeserializerKt")

package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.LocationType
import aws.sdk.kotlin.services.synthetics.model.MultiLocationConfig
import aws.sdk.kotlin.services.synthetics.model.Replica
import aws.sdk.kotlin.services.synthetics.model.ReplicationState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMultiLocationConfigDocument(deserializer: Deserializer): MultiLocationConfig {
    val builder = MultiLocationConfig.Builder()

    val LOCATION_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LocationType"))
    val PRIMARY_LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryLocation"))
    val REPLICAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Replicas"))
    val REPLICATION_STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReplicationState"))

    // The when branches below compare against these descriptors' indexes, so a key left out of
    // this block can only reach skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATION_TYPE_DESCRIPTOR)
        field(PRIMARY_LOCATION_DESCRIPTOR)
        field(REPLICAS_DESCRIPTOR)
        field(REPLICATION_STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                // The raw string is converted with LocationType.fromValue, and ReplicationState
                // below is converted the same way.
                LOCATION_TYPE_DESCRIPTOR.index -> builder.locationType = LocationType.fromValue(deserializeString())
                PRIMARY_LOCATION_DESCRIPTOR.index -> builder.primaryLocation = deserializeString()
                REPLICAS_DESCRIPTOR.index -> builder.replicas = deserializer.deserializeList(REPLICAS_DESCRIPTOR) {
                    val col0 = mutableListOf<Replica>()
                    while(hasNextElement()) {
                        // A null element inside Replicas throws DeserializationException instead
                        // of being dropped. For example, [{...}, null] fails the whole config
                        // rather than yielding one replica.
                        val el0 = if (nextHasValue()) {
                            deserializeReplicaDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Replicas'.")
                        col0.add(el0)
                    }
                    col0
                }
                REPLICATION_STATE_DESCRIPTOR.index -> builder.replicationState = ReplicationState.fromValue(deserializeString())
                // A null index means the object has no more fields. The labelled break leaves the
                // while loop, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
