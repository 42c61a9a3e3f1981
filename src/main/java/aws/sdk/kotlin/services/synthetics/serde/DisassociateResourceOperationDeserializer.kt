/*
 * Reads the DisassociateResource HTTP response. It sends failed statuses to the error thrower and
 * otherwise returns a response built without reading the payload.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.DisassociateResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateResourceOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateResourceResponse {
        // On failure this call throws, so a response object is only built for success statuses.
        if (!call.response.status.isSuccess()) {
            throwDisassociateResourceError(context, call, payload)
        }
        // On success the payload is never read, so the result has only what the builder and
        // correctErrors supply.
        val builder = DisassociateResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
