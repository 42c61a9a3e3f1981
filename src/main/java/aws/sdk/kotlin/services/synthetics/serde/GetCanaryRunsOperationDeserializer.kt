/*
 * Turns the HTTP response of GetCanaryRuns into a GetCanaryRunsResponse, or throws a typed error
 * when the status is not a success.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.GetCanaryRunsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCanaryRunsOperationDeserializer : HttpDeserializer.NonStreaming<GetCanaryRunsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCanaryRunsResponse {
        // The thrower returns Nothing, so the builder below is reached only on success.
        if (!call.response.status.isSuccess()) throwGetCanaryRunsError(context, call, payload)
        val builder = GetCanaryRunsResponse.Builder()
        // A success without a body still produces a response, with canaryRuns and nextToken unset.
        payload?.let { deserializeGetCanaryRunsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
