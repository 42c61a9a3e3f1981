/*
 * Turns each typed service call into one blocking HTTP exchange with the configured server, then
 * turns the reply back into a typed result. Every public method passes its request to execute
 * together with a new serializer and deserializer pair. execute builds the JDK request from what
 * the serializer produced, sends it through the shared client, and rebuilds the status and headers
 * as runtime types. The body bytes reach the deserializer only as a separate payload argument.
 * Calls share no state beyond the HTTP client and the endpoint string.
 */
package aws.sdk.kotlin.services.synthetics

import aws.sdk.kotlin.services.synthetics.model.DescribeCanariesRequest
import aws.sdk.kotlin.services.synthetics.model.DescribeCanariesResponse
import aws.sdk.kotlin.services.synthetics.model.DescribeRuntimeVersionsRequest
import aws.sdk.kotlin.services.synthetics.model.DescribeRuntimeVersionsResponse
import aws.sdk.kotlin.services.synthetics.model.DisassociateResourceRequest
import aws.sdk.kotlin.services.synthetics.model.DisassociateResourceResponse
import aws.sdk.kotlin.services.synthetics.model.GetCanaryRequest
import aws.sdk.kotlin.services.synthetics.model.GetCanaryResponse
import aws.sdk.kotlin.services.synthetics.model.GetCanaryRunsRequest
import aws.sdk.kotlin.services.synthetics.model.GetCanaryRunsResponse
import aws.sdk.kotlin.services.synthetics.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.synthetics.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.synthetics.model.StartCanaryRequest
import aws.sdk.kotlin.services.synthetics.model.StartCanaryResponse
import aws.sdk.kotlin.services.synthetics.model.StopCanaryRequest
import aws.sdk.kotlin.services.synthetics.model.StopCanaryResponse
import aws.sdk.kotlin.services.synthetics.model.TagResourceRequest
import aws.sdk.kotlin.services.synthetics.model.TagResourceResponse
import aws.sdk.kotlin.services.synthetics.model.UpdateCanaryRequest
import aws.sdk.kotlin.services.synthetics.model.UpdateCanaryResponse
import aws.sdk.kotlin.services.synthetics.serde.DescribeCanariesOperationDeserializer
import aws.sdk.kotlin.services.synthetics.serde.DescribeCanariesOperationSerializer
import aws.sdk.kotlin.services.synthetics.serde.DescribeRuntimeVersionsOperationDeserializer
import aws.sdk.kotlin.services.synthetics.serde.DescribeRuntimeVersionsOperationSerializer
import aws.sdk.kotlin.services.synthetics.serde.DisassociateResourceOperationDeserializer
import aws.sdk.kotlin.services.synthetics.serde.DisassociateResourceOperationSerializer
import aws.sdk.kotlin.services.synthetics.serde.GetCanaryOperationDeserializer
import aws.sdk.kotlin.services.synthetics.serde.GetCanaryOperationSerializer
import aws.sdk.kotlin.services.synthetics.serde.GetCanaryRunsOperationDeserializer
import aws.sdk.kotlin.services.synthetics.serde.GetCanaryRunsOperationSerializer
import aws.sdk.kotlin.services.synthetics.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.synthetics.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.synthetics.serde.StartCanaryOperationDeserializer
import aws.sdk.kotlin.services.synthetics.serde.StartCanaryOperationSerializer
import aws.sdk.kotlin.services.synthetics.serde.StopCanaryOperationDeserializer
import aws.sdk.kotlin.services.synthetics.serde.StopCanaryOperationSerializer
import aws.sdk.kotlin.services.synthetics.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.synthetics.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.synthetics.serde.UpdateCanaryOperationDeserializer
import aws.sdk.kotlin.services.synthetics.serde.UpdateCanaryOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Runs the canary service's operations against the server at [endpointUrl]: each method hands its
 * request to the operation's serializer, sends what it builds, and hands the answer to the
 * operation's deserializer, which returns the response or throws the operation's error.
 */
public class SyntheticsClient(private val endpointUrl: String) {
    /**
     * One client serves every call on this instance and is pinned to HTTP/1.1, in place of the
     * java.net.http default of HTTP/2.
     */
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Each operation method creates its serializer and deserializer fresh on every call and only
     * pairs them with execute, so adding an operation takes one such method with its matching
     * pair.
     */
    public fun describeCanaries(input: DescribeCanariesRequest): DescribeCanariesResponse =
        execute(input, DescribeCanariesOperationSerializer(), DescribeCanariesOperationDeserializer())

    public fun describeRuntimeVersions(input: DescribeRuntimeVersionsRequest): DescribeRuntimeVersionsResponse =
        execute(input, DescribeRuntimeVersionsOperationSerializer(), DescribeRuntimeVersionsOperationDeserializer())

    public fun disassociateResource(input: DisassociateResourceRequest): DisassociateResourceResponse =
        execute(input, DisassociateResourceOperationSerializer(), DisassociateResourceOperationDeserializer())

    public fun getCanary(input: GetCanaryRequest): GetCanaryResponse =
        execute(input, GetCanaryOperationSerializer(), GetCanaryOperationDeserializer())

    public fun getCanaryRuns(input: GetCanaryRunsRequest): GetCanaryRunsResponse =
        execute(input, GetCanaryRunsOperationSerializer(), GetCanaryRunsOperationDeserializer())

    public fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    public fun startCanary(input: StartCanaryRequest): StartCanaryResponse =
        execute(input, StartCanaryOperationSerializer(), StartCanaryOperationDeserializer())

    public fun stopCanary(input: StopCanaryRequest): StopCanaryResponse =
        execute(input, StopCanaryOperationSerializer(), StopCanaryOperationDeserializer())

    public fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    public fun updateCanary(input: UpdateCanaryRequest): UpdateCanaryResponse =
        execute(input, UpdateCanaryOperationSerializer(), UpdateCanaryOperationDeserializer())

    /**
     * Sends one request synchronously and returns whatever the deserializer yields. Nothing here
     * catches, so exceptions from URI parsing, sending or deserializing reach the caller
     * unchanged.
     */
    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // The same context object goes to both the serializer and the deserializer, so they can
        // share per-call state through it.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // Maps the runtime body onto a JDK publisher: bytes are sent as given, and an empty body
        // becomes noBody, so no content is written.
        val body = when (val b = request.body) {
            is HttpBody.Bytes -> HttpRequest.BodyPublishers.ofByteArray(b.bytes)
            HttpBody.Empty -> HttpRequest.BodyPublishers.noBody()
        }
        // Trailing slashes are stripped from the endpoint before the encoded URL is appended, so
        // an endpoint ending in "/" joined with an encoded path starting "/canaries" gives one
        // slash, not two. URI.create throws IllegalArgumentException if the joined text is not a
        // valid URI.
        val send = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.encoded))
            .method(request.method.name, body)
        // Copies every serialized header onto the JDK request with header, which adds a value
        // rather than replacing one.
        request.headers.entries().forEach { send.header(it.key, it.value) }
        // Blocks the calling thread until the whole response body has been read into a byte array.
        val answer = http.send(send.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers()
        // The JDK keeps a list of values per header name, and each list is joined with commas into
        // one value, so values a and b for one name arrive as "a,b".
        answer.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        // A zero-length body is passed on as null, so the deserializer sees no payload rather than
        // an empty array.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // Only the status and headers go into the response, whose body is left Empty because the
        // bytes travel in payload. The status is not checked here.
        val call = HttpCall(HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.Empty))
        return deserializer.deserialize(context, call, payload)
    }
}
