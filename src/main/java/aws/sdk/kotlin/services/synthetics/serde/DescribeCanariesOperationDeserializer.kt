/*
 * Turns the HTTP response of DescribeCanaries into a DescribeCanariesResponse, or throws a typed
 * error when the status is not a success.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.DescribeCanariesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCanariesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCanariesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCanariesResponse {
        // The error thrower returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDescribeCanariesError(context, call, payload)
        val builder = DescribeCanariesResponse.Builder()
        // A success with no body still yields a response, with canaries and nextToken unset.
        payload?.let { deserializeDescribeCanariesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
