/*
 * Builds the HTTP request for DescribeCanaries as a POST to the fixed path /canaries. The body is
 * the JSON produced by serializeDescribeCanariesOperationBody.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.DescribeCanariesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCanariesOperationSerializer : HttpSerializer.NonStreaming<DescribeCanariesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCanariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path has no labels, so it is set as one already-encoded string.
            path.encoded = "/canaries"
        }
        builder.body = HttpBody.fromBytes(serializeDescribeCanariesOperationBody(context, input))
        // setMissing keeps any Content-Type that is already set and adds application/json only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
