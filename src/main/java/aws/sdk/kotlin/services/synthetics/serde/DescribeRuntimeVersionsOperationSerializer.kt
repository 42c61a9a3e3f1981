/*
 * Builds the HTTP request for DescribeRuntimeVersions: it uses a fixed method and path, takes its
 * body from serializeDescribeRuntimeVersionsOperationBody, and sets a JSON content type when that
 * body is non-empty.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.DescribeRuntimeVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeRuntimeVersionsOperationSerializer : HttpSerializer.NonStreaming<DescribeRuntimeVersionsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeRuntimeVersionsRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, because no request member is bound into the URL.
        builder.url {
            path.encoded = "/runtime-versions"
        }
        val body = serializeDescribeRuntimeVersionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // setMissing keeps any Content-Type already present on the builder and adds
        // application/json only when none exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
