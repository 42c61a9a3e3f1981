/*
 * Builds a BadRequestException from an error response. The raw body, when there is one, goes to
 * deserializeBadRequestExceptionError to fill the builder; the status and headers of the call are
 * not read here.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.BadRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<BadRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BadRequestException {
        val builder = BadRequestException.Builder()
        // With no body the error is built without a message.
        if (payload != null) deserializeBadRequestExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
