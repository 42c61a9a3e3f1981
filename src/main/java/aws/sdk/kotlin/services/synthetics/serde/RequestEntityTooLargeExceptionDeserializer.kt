/*
 * Builds a RequestEntityTooLargeException from an HTTP error response. A fresh builder is filled
 * from the JSON body when there is one, then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.RequestEntityTooLargeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RequestEntityTooLargeExceptionDeserializer : HttpDeserializer.NonStreaming<RequestEntityTooLargeException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestEntityTooLargeException {
        val builder = RequestEntityTooLargeException.Builder()
        // When the payload is null, nothing is parsed and the exception is built from an empty
        // builder.
        if (payload != null) deserializeRequestEntityTooLargeExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
