/*
 * Turns a StopCanary HTTP response into a StopCanaryResponse. Failures are handed to
 * throwStopCanaryError. A success builds an empty response and ignores the payload.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.StopCanaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopCanaryOperationDeserializer : HttpDeserializer.NonStreaming<StopCanaryResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): StopCanaryResponse {
        // Because throwStopCanaryError returns Nothing, the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwStopCanaryError(context, call, payload)

        val builder = StopCanaryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
