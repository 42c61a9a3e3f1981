/*
 * Turns the HTTP response of GetCanary into a GetCanaryResponse, or throws a typed error when the
 * status is not a success.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.GetCanaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCanaryOperationDeserializer : HttpDeserializer.NonStreaming<GetCanaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCanaryResponse {
        // The thrower returns Nothing, so the builder is made only for success statuses.
        if (!call.response.status.isSuccess()) throwGetCanaryError(context, call, payload)
        val builder = GetCanaryResponse.Builder()
        // A success with no body still yields a response, with canary unset.
        payload?.let { deserializeGetCanaryOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
