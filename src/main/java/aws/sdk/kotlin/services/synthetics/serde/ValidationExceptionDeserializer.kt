/*
 * Builds a typed ValidationException from an error response, reading any JSON body into the
 * builder before completing it.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // With no body the error is built without a message.
        if (payload != null) deserializeValidationExceptionError(builder, payload)
        // Runs after the optional body read and right before build, on the final field values.
        builder.correctErrors()
        return builder.build()
    }
}
