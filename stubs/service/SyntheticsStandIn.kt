// A stand-in of the canary service for the tests and the example, not the service itself: it answers
// the client's REST-JSON requests from canaries, groups and runtime versions held in memory, seeded
// from seed.json. It runs no canary.
package standin

import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.core.StreamWriteFeature
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID

/** An error answer: the status, the code sent as X-Amzn-ErrorType, and the message. */
private class Failure(val status: Int, val code: String, message: String) : Exception(message)

private fun validation(message: String) = Failure(400, "ValidationException", message)

class SyntheticsStandIn(port: Int = 0, private val maxZipFileBytes: Int = 1_000_000) {
    private val mapper = JsonMapper.builder()
        .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
        .enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)
        .enable(StreamWriteFeature.WRITE_BIGDECIMAL_AS_PLAIN)
        .build()
    private val seed = javaClass.getResourceAsStream("/seed.json").use {
        mapper.readTree(it ?: error("seed.json is not on the classpath")) as ObjectNode
    }
    private val region = seed.path("Region").asText()
    private val account = seed.path("Account").asText()
    private val canaries = LinkedHashMap<String, ObjectNode>().apply {
        seed.path("Canaries").forEach { put(it.path("Name").asText(), it as ObjectNode) }
    }
    private val groups = seed.path("Groups").map { it as ObjectNode }
    private val runtimeVersions = seed.path("RuntimeVersions").toList()
    /** Each canary's runs, newest first. */
    private val runs = HashMap<String, MutableList<JsonNode>>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
        createContext("/") { handle(it) }
        start()
    }

    val url: String = "http://127.0.0.1:${server.address.port}"

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        try {
            val raw = exchange.requestBody.readAllBytes()
            val (status, answer) = try {
                200 to synchronized(this) { route(exchange.requestMethod, exchange.requestURI.rawPath, raw) }
            } catch (f: Failure) {
                exchange.responseHeaders.add("X-Amzn-ErrorType", f.code)
                f.status to mapper.createObjectNode().put("Message", f.message)
            } catch (e: Exception) {
                exchange.responseHeaders.add("X-Amzn-ErrorType", "InternalServerException")
                500 to mapper.createObjectNode().put("Message", "Internal error: $e")
            }
            val bytes = mapper.writeValueAsBytes(answer)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    private fun route(method: String, rawPath: String, raw: ByteArray): JsonNode {
        val p = rawPath.split('/').drop(1).map(::decode)
        val first = p.getOrNull(0)
        return when {
            method == "POST" && p == listOf("runtime-versions") -> page(runtimeVersions, body(raw), "RuntimeVersions")
            method == "POST" && p == listOf("canaries") -> describeCanaries(body(raw))
            method == "GET" && p.size == 2 && first == "canary" -> obj().set("Canary", canary(p[1]))
            method == "PATCH" && p.size == 2 && first == "canary" -> update(p[1], body(raw))
            method == "POST" && p.size == 3 && first == "canary" && p[2] == "start" -> start(p[1])
            method == "POST" && p.size == 3 && first == "canary" && p[2] == "stop" -> stop(p[1])
            method == "POST" && p.size == 3 && first == "canary" && p[2] == "runs" -> canaryRuns(p[1], body(raw))
            method == "POST" && p.size == 2 && first == "tags" -> tag(p[1], body(raw))
            method == "GET" && p.size == 2 && first == "tags" -> obj().set("Tags", byArn(p[1]).objectAt("Tags"))
            method == "PATCH" && p.size == 3 && first == "group" && p[2] == "disassociate" ->
                disassociate(p[1], body(raw))
            else -> throw Failure(404, "UnknownOperationException", "No operation at $method $rawPath")
        }
    }

    private fun decode(segment: String): String = try {
        URLDecoder.decode(segment.replace("+", "%2B"), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        throw validation("Malformed path segment: $segment")
    }

    /** The request body as a JSON object; an empty body sends no members. */
    private fun body(raw: ByteArray): ObjectNode {
        if (String(raw, Charsets.UTF_8).isBlank()) return obj()
        val tree = try { mapper.readTree(raw) } catch (e: JacksonException) { null }
        return tree as? ObjectNode ?: throw validation("Request body is not a JSON object")
    }

    private fun obj(): ObjectNode = mapper.createObjectNode()

    private fun now(): BigDecimal = BigDecimal.valueOf(System.currentTimeMillis(), 3)

    private fun ObjectNode.objectAt(name: String): ObjectNode = get(name) as? ObjectNode ?: putObject(name)

    /** The member [name] of [node], or null when it is absent or JSON null. */
    private fun given(node: JsonNode, name: String): JsonNode? = node.get(name)?.takeUnless { it.isNull }

    private fun arn(canary: JsonNode) = "arn:aws:synthetics:$region:$account:canary:${canary.path("Name").asText()}"

    private fun canary(name: String): ObjectNode =
        canaries[name] ?: throw Failure(404, "ResourceNotFoundException", "Canary not found: $name")

    private fun byArn(arn: String): ObjectNode =
        canaries.values.firstOrNull { arn(it) == arn } ?: throw Failure(404, "NotFoundException", "No canary has the ARN: $arn")

    /** One page of [items] under [key]: NextToken is the start index, MaxResults bounds the page. */
    private fun page(items: List<JsonNode>, body: ObjectNode, key: String): ObjectNode {
        val start = given(body, "NextToken")?.let { token ->
            token.asText().toIntOrNull()?.takeIf { it in 0..items.size } ?: throw validation("Invalid NextToken: ${token.asText()}")
        } ?: 0
        val max = given(body, "MaxResults")?.let { m ->
            if (!m.isIntegralNumber || !m.canConvertToInt() || m.intValue() < 1) throw validation("Invalid MaxResults: $m")
            m.intValue()
        } ?: Int.MAX_VALUE
        val end = if (items.size - start > max) start + max else items.size
        val answer = obj()
        answer.putArray(key).addAll(items.subList(start, end))
        if (end < items.size) answer.put("NextToken", end.toString())
        return answer
    }

    private fun describeCanaries(body: ObjectNode): ObjectNode {
        val names = given(body, "Names")?.map { it.asText() }?.toSet()
        return page(canaries.values.filter { names == null || it.path("Name").asText() in names }, body, "Canaries")
    }

    private fun canaryRuns(name: String, body: ObjectNode): ObjectNode {
        canary(name)
        return page(runs[name].orEmpty(), body, "CanaryRuns")
    }

    private fun start(name: String): ObjectNode {
        val canary = canary(name)
        val status = canary.objectAt("Status")
        if (status.path("State").asText() == "RUNNING") throw Failure(409, "ConflictException", "Canary is already running: $name")
        val now = now()
        status.put("State", "RUNNING")
        canary.objectAt("Timeline").put("LastStarted", now)
        val run = obj().put("Id", UUID.randomUUID().toString()).put("Name", name)
        run.putObject("Status").put("State", "RUNNING")
        run.putObject("Timeline").put("Started", now)
        // The run is recorded at once as RUNNING when start is called. The service itself creates
        // runs on the canary's schedule as it executes the canary's code.
        runs.getOrPut(name) { mutableListOf() }.add(0, run)
        return obj()
    }

    private fun stop(name: String): ObjectNode {
        val canary = canary(name)
        val status = canary.objectAt("Status")
        val state = status.path("State").asText()
        if (state != "RUNNING") throw Failure(409, "ConflictException", "Canary is not running: $name (state $state)")
        val now = now()
        status.put("State", "STOPPED")
        canary.objectAt("Timeline").put("LastStopped", now)
        // The newest RUNNING run is closed as PASSED whatever its code holds, because nothing ran.
        // The service reports each run's result from the script it actually executed.
        runs[name]?.firstOrNull { it.path("Status").path("State").asText() == "RUNNING" }?.let { run ->
            (run as ObjectNode).objectAt("Status").put("State", "PASSED").put("TestResult", "PASSED")
            run.objectAt("Timeline").put("Completed", now)
        }
        return obj()
    }

    private fun update(name: String, body: ObjectNode): ObjectNode {
        val canary = canary(name)
        val code = given(body, "Code")
        val runConfig = given(body, "RunConfig")
        // Code.ZipFile is only checked for base64 and size, then dropped, and of Code only Handler
        // is stored. The service deploys the uploaded code on update.
        code?.let { given(it, "ZipFile") }?.let { zip ->
            val bytes = try { Base64.getDecoder().decode(zip.asText()) } catch (e: IllegalArgumentException) {
                throw validation("Code.ZipFile is not base64")
            }
            if (bytes.size > maxZipFileBytes) throw Failure(
                413, "RequestEntityTooLargeException",
                "Code.ZipFile of canary $name is ${bytes.size} bytes, over the limit of $maxZipFileBytes bytes",
            )
        }
        code?.let { given(it, "Handler") }?.let { canary.objectAt("Code").set<JsonNode>("Handler", it) }
        runConfig?.let { sent ->
            val held = canary.objectAt("RunConfig")
            for (key in listOf("TimeoutInSeconds", "MemoryInMB", "ActiveTracing")) given(sent, key)?.let { held.set<JsonNode>(key, it) }
        }
        for (key in STORED_AS_GIVEN) given(body, key)?.let { canary.set<JsonNode>(key, it.deepCopy()) }
        canary.objectAt("Timeline").put("LastModified", now())
        return obj()
    }

    private fun tag(arn: String, body: ObjectNode): ObjectNode {
        val tags = given(body, "Tags") as? ObjectNode ?: throw validation("Tags is not a JSON object")
        byArn(arn).objectAt("Tags").setAll<JsonNode>(tags)
        return obj()
    }

    private fun disassociate(groupIdentifier: String, body: ObjectNode): ObjectNode {
        val group = groups.firstOrNull { it.path("Name").asText() == groupIdentifier || it.path("Id").asText() == groupIdentifier }
            ?: throw Failure(404, "ResourceNotFoundException", "Group not found: $groupIdentifier")
        val arn = given(body, "ResourceArn")?.takeIf { it.isTextual }?.asText() ?: throw validation("ResourceArn is required")
        val arns = group.get("ResourceArns") as? ArrayNode ?: group.putArray("ResourceArns")
        val index = arns.indexOfFirst { it.asText() == arn }
        if (index < 0) throw Failure(404, "ResourceNotFoundException", "Group $groupIdentifier does not hold the resource: $arn")
        arns.remove(index)
        return obj()
    }

    private companion object {
        val STORED_AS_GIVEN = listOf(
            "Schedule", "RuntimeVersion", "ExecutionRoleArn", "SuccessRetentionPeriodInDays", "FailureRetentionPeriodInDays",
            "ArtifactS3Location", "VpcConfig", "VisualReference", "ArtifactConfig", "ProvisionedResourceCleanup",
        )
    }
}

/** Starts the stand-in: the port from args[0] (0 takes a free one), the ZipFile limit from args[1]. */
fun main(args: Array<String>) {
    val standIn = SyntheticsStandIn(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1)?.toInt() ?: 1_000_000)
    println(standIn.url)
    System.out.flush()
    Thread.currentThread().join()
}
