/*
 * Builds a CanaryDryRunConfigOutput from a nested object in a response. It reads through the
 * caller's deserializer, so the cursor ends just past this object.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryDryRunConfigOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into CanaryDryRunConfigOutput, taking only DryRunId.
 */
internal fun deserializeCanaryDryRunConfigOutputDocument(deserializer: Deserializer): CanaryDryRunConfigOutput {
    val builder = CanaryDryRunConfigOutput.Builder()
    val DRYRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DryRunId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DRYRUNID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If DryRunId is absent, the builder keeps its default, which then goes through
            // correctErrors and build. Every other key is skipped.
            when (findNextFieldIndex()) {
                DRYRUNID_DESCRIPTOR.index -> builder.dryRunId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
