/*
 * Writes a CanaryRunConfigInput as one JSON object through a Serializer. It declares descriptors
 * for its four fields and writes only the fields that are non-null. Environment variables are
 * written as a nested map of string entries.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryRunConfigInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCanaryRunConfigInputDocument(serializer: Serializer, input: CanaryRunConfigInput) {
    val ACTIVETRACING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ActiveTracing"))
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("EnvironmentVariables"))
    val MEMORYINMB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MemoryInMB"))
    val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVETRACING_DESCRIPTOR)
        field(ENVIRONMENTVARIABLES_DESCRIPTOR)
        field(MEMORYINMB_DESCRIPTOR)
        field(TIMEOUTINSECONDS_DESCRIPTOR)
    }
    // Fields are written in the order of the calls below: timeout, memory, tracing, then
    // environment variables.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely and is not written as a JSON null.
        input.timeoutInSeconds?.let { field(TIMEOUTINSECONDS_DESCRIPTOR, it) }
        input.memoryInMb?.let { field(MEMORYINMB_DESCRIPTOR, it) }
        input.activeTracing?.let { field(ACTIVETRACING_DESCRIPTOR, it) }
        // A non-null but empty map still writes the EnvironmentVariables field, with no entries.
        input.environmentVariables?.let {
            mapField(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Each map pair is written as one entry, and keys are already unique because
                    // they come from a Map.
                    entry(key, value)
                }
            }
        }
    }
}
