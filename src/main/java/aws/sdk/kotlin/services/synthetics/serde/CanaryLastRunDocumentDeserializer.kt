/*
 * Reads one CanaryLastRun JSON object from a Deserializer into a builder, matching each incoming
 * field to a local descriptor for CanaryName or LastRun. The nested LastRun object is passed to
 * deserializeCanaryRunDocument, and any field it does not recognise is skipped.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryLastRun
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCanaryLastRunDocument(deserializer: Deserializer): CanaryLastRun {
    val builder = CanaryLastRun.Builder()
    val CANARYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CanaryName"))
    val LASTRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LastRun"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANARYNAME_DESCRIPTOR)
        field(LASTRUN_DESCRIPTOR)
    }
    // findNextFieldIndex gives the index of the next known field, or null once the object has no
    // more fields, which ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CANARYNAME_DESCRIPTOR.index -> builder.canaryName = deserializeString()
                // The nested run struct is read through the same deserializer, so its fields are
                // consumed before this loop looks for the next field.
                LASTRUN_DESCRIPTOR.index -> builder.lastRun = deserializeCanaryRunDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input were never set in the loop, so the builder only gets
    // correctErrors and build here.
    builder.correctErrors()
    return builder.build()
}
