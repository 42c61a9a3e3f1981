/*
 * Builds a typed TooManyRequestsException from an error response, applying the JSON body when one
 * is present and then finishing the builder.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        val builder = TooManyRequestsException.Builder()
        // With no body the error is built without a message.
        if (payload != null) deserializeTooManyRequestsExceptionError(builder, payload)
        // Comes after the optional body read and before build, so it acts on the fields as they
        // were finally set.
        builder.correctErrors()
        return builder.build()
    }
}
