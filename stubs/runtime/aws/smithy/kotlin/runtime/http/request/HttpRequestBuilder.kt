// Replaces the runtime that the project's sources import (package aws.smithy.kotlin.runtime.http.request).
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/** The request an operation serializer builds; the client sends it. */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()

    /** Query parameters, already encoded. */
    public val encodedParameters: MutableMap<String, String> = linkedMapOf()

    /** The encoded path, with the query where there is one. */
    public val encoded: String
        get() = path.encoded + encodedParameters.entries.joinToString("&", prefix = if (encodedParameters.isEmpty()) "" else "?") { "${it.key}=${it.value}" }
}

public class PathBuilder {
    public var encoded: String = "/"

    /** Sets the path from segments that are already encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}
