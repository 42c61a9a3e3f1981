/*
 * Turns a TagResource HTTP response into a TagResourceResponse. Non-success statuses go to
 * throwTagResourceError. Success returns an empty response without touching the payload.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): TagResourceResponse {
        // throwTagResourceError never returns, so the builder is created only for successful
        // statuses.
        if (!call.response.status.isSuccess()) throwTagResourceError(context, call, payload)

        val builder = TagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
