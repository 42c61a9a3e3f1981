/*
 * Builds the StartCanary HTTP request: a POST with no body whose path is canary, then the canary
 * name, then start.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.StartCanaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class StartCanaryOperationSerializer : HttpSerializer.NonStreaming<StartCanaryRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: StartCanaryRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The name is part of the path, so a null name fails here with
            // IllegalArgumentException before any request exists.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("canary"))
                // The caller's name uses label encoding, while the fixed segments on either side
                // use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.name))
                add(PercentEncoding.Path.encode("start"))
            }
        }
        return builder
    }
}
