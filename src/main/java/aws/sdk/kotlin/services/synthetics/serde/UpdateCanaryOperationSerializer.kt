/*
 * Builds the UpdateCanary request as a PATCH to the canary path named by the request, with the
 * remaining members as a JSON body.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.UpdateCanaryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateCanaryOperationSerializer : HttpSerializer.NonStreaming<UpdateCanaryRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCanaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Runs before any segment is added, so a null name throws IllegalArgumentException and
            // no request is returned.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("canary"))
                // The name is label-encoded as one segment after the literal canary segment.
                add(PercentEncoding.SmithyLabel.encode(input.name))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateCanaryOperationBody(context, input))
        // A Content-Type already on the headers is left as it is.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
