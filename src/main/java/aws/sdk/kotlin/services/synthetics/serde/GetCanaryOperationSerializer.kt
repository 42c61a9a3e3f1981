/*
 * Builds the HTTP request for GetCanary as a GET to /canary/{name}, with an optional dryRunId
 * query parameter. No body or Content-Type is set.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.GetCanaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetCanaryOperationSerializer : HttpSerializer.NonStreaming<GetCanaryRequest> {
    override fun serialize(context: ExecutionContext, input: GetCanaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null name fails here with IllegalArgumentException, before any path segment is
            // added.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("canary"))
                add(PercentEncoding.SmithyLabel.encode(input.name))
            }
            // The parameter is added only when dryRunId is set. For example, "a b" is sent as
            // dryRunId=a%20b, because the label encoder escapes the space.
            input.dryRunId?.let { encodedParameters["dryRunId"] = PercentEncoding.SmithyLabel.encode(it) }
        }
        return builder
    }
}
