/*
 * Reads one CanaryRunConfigOutput object from a Deserializer into a builder. Four field
 * descriptors give the JSON key and kind of each field, and the object descriptor registers them.
 * A loop over the struct then sends each found field to the matching builder property and skips
 * keys it does not know. The builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryRunConfigOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCanaryRunConfigOutputDocument(deserializer: Deserializer): CanaryRunConfigOutput {
    val builder = CanaryRunConfigOutput.Builder()
    val ACTIVETRACING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ActiveTracing"))
    val EPHEMERALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EphemeralStorage"))
    val MEMORYINMB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MemoryInMB"))
    val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutInSeconds"))
    // A field must be registered here for findNextFieldIndex to report its index; a descriptor
    // left out would have its key treated as unknown and skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVETRACING_DESCRIPTOR)
        field(EPHEMERALSTORAGE_DESCRIPTOR)
        field(MEMORYINMB_DESCRIPTOR)
        field(TIMEOUTINSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIVETRACING_DESCRIPTOR.index -> builder.activeTracing = deserializeBoolean()
                EPHEMERALSTORAGE_DESCRIPTOR.index -> builder.ephemeralStorage = deserializeInt()
                // The wire key is MemoryInMB while the builder property is memoryInMb, so the name
                // in the descriptor, not the property name, must match the payload.
                MEMORYINMB_DESCRIPTOR.index -> builder.memoryInMb = deserializeInt()
                TIMEOUTINSECONDS_DESCRIPTOR.index -> builder.timeoutInSeconds = deserializeInt()
                // findNextFieldIndex returns null once the object has no more fields, which is the
                // loop's normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every present field has been read and before build, so it sees the
    // final state of the builder.
    builder.correctErrors()
    return builder.build()
}
