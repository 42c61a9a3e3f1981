/*
 * Turns a StartCanary HTTP response into a StartCanaryResponse. A non-success status goes to
 * throwStartCanaryError. On success, an empty response is built without reading the payload.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.StartCanaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartCanaryOperationDeserializer : HttpDeserializer.NonStreaming<StartCanaryResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): StartCanaryResponse {
        // throwStartCanaryError returns Nothing, so on failure control never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwStartCanaryError(context, call, payload)

        val builder = StartCanaryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
