/*
 * Builds the HTTP request for GetCanaryRuns as a POST to /canary/{name}/runs. Paging and filter
 * options go in a JSON body made by serializeGetCanaryRunsOperationBody.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.GetCanaryRunsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetCanaryRunsOperationSerializer : HttpSerializer.NonStreaming<GetCanaryRunsRequest> {
    override fun serialize(context: ExecutionContext, input: GetCanaryRunsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null name fails with IllegalArgumentException before the URL or body is built.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("canary"))
                // The name is label-encoded, so a slash or space in it is escaped and cannot
                // change the path's shape. The fixed segments canary and runs use plain path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.name))
                add(PercentEncoding.Path.encode("runs"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeGetCanaryRunsOperationBody(context, input))
        // setMissing adds application/json only when no Content-Type was already set on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
