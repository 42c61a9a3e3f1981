/*
 * Builds a typed InternalServerException from an error response; a body that is present is parsed
 * into the builder first, and then the builder is completed.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        // With no body the error is built without a message.
        if (payload != null) deserializeInternalServerExceptionError(builder, payload)
        // Called once the payload, if any, has been applied and before build, so it works on the
        // finished set of fields.
        builder.correctErrors()
        return builder.build()
    }
}
