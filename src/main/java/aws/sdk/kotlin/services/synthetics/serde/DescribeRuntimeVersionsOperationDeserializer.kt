/*
 * Turns the HTTP response of DescribeRuntimeVersions into a response object. Non-success statuses
 * go to the shared error thrower, and success payloads go to the body deserializer, which fills a
 * builder.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.DescribeRuntimeVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeRuntimeVersionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRuntimeVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRuntimeVersionsResponse {
        // throwDescribeRuntimeVersionsError returns Nothing, so nothing below this runs for a
        // failed status.
        if (!call.response.status.isSuccess()) {
            throwDescribeRuntimeVersionsError(context, call, payload)
        }
        val builder = DescribeRuntimeVersionsResponse.Builder()
        // A null payload leaves every builder field unset rather than failing.
        payload?.let { deserializeDescribeRuntimeVersionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
