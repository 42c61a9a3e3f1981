/*
 * Builds a typed InternalFailureException from an error response, handing any JSON body to
 * deserializeInternalFailureExceptionError before the builder is finished.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.InternalFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalFailureExceptionDeserializer : HttpDeserializer.NonStreaming<InternalFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalFailureException {
        val builder = InternalFailureException.Builder()
        // With no body the error is built without a message.
        if (payload != null) deserializeInternalFailureExceptionError(builder, payload)
        // correctErrors runs after the body has filled the builder and before build, so it sees
        // the final field values.
        builder.correctErrors()
        return builder.build()
    }
}
