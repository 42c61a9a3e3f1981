/*
 * Builds the HTTP request for DisassociateResource as a PATCH to
 * /group/{groupIdentifier}/disassociate, with the resource ARN sent in a JSON body.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.DisassociateResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DisassociateResourceOperationSerializer : HttpSerializer.NonStreaming<DisassociateResourceRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // This check runs before the path is built. A null groupIdentifier therefore fails
            // with IllegalArgumentException, and no request is made.
            require(input.groupIdentifier != null) { "groupIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("group"))
                // The fixed segments use path encoding, while the identifier uses label encoding.
                // A slash inside the identifier is therefore escaped rather than starting a new
                // segment.
                add(PercentEncoding.SmithyLabel.encode(input.groupIdentifier))
                add(PercentEncoding.Path.encode("disassociate"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeDisassociateResourceOperationBody(context, input))
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
