/*
 * Writes a RetryConfigInput as a JSON object whose only key is MaxRetries, taken from
 * input.maxRetries.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.RetryConfigInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeRetryConfigInputDocument(serializer: Serializer, input: RetryConfigInput) {
    val MAXRETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRetries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRETRIES_DESCRIPTOR)
    }
    // The same descriptor declares the object's single field and writes its value, which ties
    // input.maxRetries to the MaxRetries key as an integer.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MAXRETRIES_DESCRIPTOR, input.maxRetries)
    }
}
