/*
 * Turns an UpdateCanary HTTP response into an UpdateCanaryResponse, raising a typed error for
 * non-success statuses and otherwise returning an empty response.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.UpdateCanaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCanaryOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCanaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCanaryResponse {
        // throwUpdateCanaryError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwUpdateCanaryError(context, call, payload)
        // The response has no members, so a success body is not read.
        val builder = UpdateCanaryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
