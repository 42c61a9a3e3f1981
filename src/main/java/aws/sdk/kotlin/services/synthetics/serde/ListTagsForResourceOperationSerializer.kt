/*
 * Builds the HTTP request for listing a resource's tags. It is a GET whose path is the literal
 * segment "tags" followed by the resource ARN, with no query, headers or body set.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    @Suppress("UNUSED_PARAMETER")
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET
        builder.url {
            // A null resourceArn throws IllegalArgumentException here, before any path segment is
            // added, because the ARN is part of the URI.
            require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
            // Segments are added already encoded, so the literal segment and the ARN each go
            // through their own encoder and are appended in this order.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }

        return builder
    }
}
