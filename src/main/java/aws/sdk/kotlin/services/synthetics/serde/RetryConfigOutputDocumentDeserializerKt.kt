/*
 * Reads a RetryConfigOutput from a deserializer, taking the integer MaxRetries field and ignoring
 * any other keys. Once the object is fully consumed, it finishes the builder with correctErrors
 * and build.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.RetryConfigOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeRetryConfigOutputDocument(deserializer: Deserializer): RetryConfigOutput {
    val builder = RetryConfigOutput.Builder()
    val MAXRETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRetries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRETRIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields. Any other unmatched index has its
            // value skipped, so the loop keeps going past unknown keys.
            when (findNextFieldIndex()) {
                // MaxRetries is read as an Int.
                MAXRETRIES_DESCRIPTOR.index -> builder.maxRetries = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
