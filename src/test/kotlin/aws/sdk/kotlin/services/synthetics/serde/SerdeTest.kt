/*
 * Tests the generated serde functions directly, without a server. Canary and response documents
 * are read from literal JSON, and written documents are parsed back with Jackson. A request is
 * built to inspect its encoded path, and the error throwers are handed a bare 400 response so that
 * the code and message come only from the header map and the payload bytes.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryCodeInput
import aws.sdk.kotlin.services.synthetics.model.CanaryState
import aws.sdk.kotlin.services.synthetics.model.ConflictException
import aws.sdk.kotlin.services.synthetics.model.Dependency
import aws.sdk.kotlin.services.synthetics.model.DependencyType
import aws.sdk.kotlin.services.synthetics.model.DescribeRuntimeVersionsResponse
import aws.sdk.kotlin.services.synthetics.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.synthetics.model.SyntheticsException
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import java.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SerdeTest {
    @Test
    fun `a canary document reads whole whatever the order, skipping unknown and null members`() {
        // Members come in non-model order, with an unknown nested member and null values. All of
        // them must be skipped or kept without breaking the reader.
        val json = """
            {"Tags": {"team": "web", "gone": null}, "Unknown": {"Nested": [1, {"a": 2}]},
             "Status": {"StateReason": "ok", "State": "RUNNING"}, "EngineArn": null,
             "Schedule": {"RetryConfig": {"MaxRetries": 2}, "Expression": "rate(5 minutes)"},
             "Timeline": {"LastModified": 1735693200.5, "Created": 1735689600},
             "VpcConfig": {"SubnetIds": ["subnet-1", "subnet-2"]}, "Name": "homepage-check"}
        """.trimIndent()
        val canary = deserializeCanaryDocument(JsonDeserializer(json.toByteArray()))

        assertEquals("homepage-check", canary.name)
        assertNull(canary.engineArn)
        // The null-valued "gone" entry is left out of the map rather than stored as null.
        assertEquals(mapOf("team" to "web"), canary.tags)
        assertEquals(CanaryState.Running, canary.status?.state)
        assertEquals("rate(5 minutes)", canary.schedule?.expression)
        assertEquals(2, canary.schedule?.retryConfig?.maxRetries)
        // 1735693200.5 is read as a fractional epoch second: the .5 becomes 500_000_000
        // nanoseconds, while the integer Created keeps zero nanoseconds.
        assertEquals(Instant.ofEpochSecond(1735693200, 500_000_000), canary.timeline?.lastModified)
        assertEquals(Instant.ofEpochSecond(1735689600), canary.timeline?.created)
        assertEquals(listOf("subnet-1", "subnet-2"), canary.vpcConfig?.subnetIds)
    }

    @Test
    fun `an empty Tags object gives an empty map`() {
        // An empty object still yields a map, so tags is empty rather than null.
        assertEquals(emptyMap<String, String>(), deserializeCanaryDocument(JsonDeserializer("""{"Tags": {}}""".toByteArray())).tags)
    }

    @Test
    fun `a runtime versions list with a null element is refused`() {
        // The null second element makes the whole body fail, in the same way the VpcConfigOutput
        // lists reject null elements.
        val body = """{"RuntimeVersions": [{"VersionName": "v1"}, null]}""".toByteArray()
        assertThrows<DeserializationException> {
            deserializeDescribeRuntimeVersionsOperationBody(DescribeRuntimeVersionsResponse.Builder(), body)
        }
    }

    @Test
    fun `canary code input leaves out null members and writes the zip file as base64`() {
        val serializer = JsonSerializer()
        serializeCanaryCodeInputDocument(serializer, CanaryCodeInput {
            handler = "index.handler"
            zipFile = byteArrayOf(1, 2, 3)
            dependencies = listOf(Dependency { reference = "arn:layer:1"; type = DependencyType.LambdaLayer })
        })
        // The bytes are parsed back into a tree, so the checks do not depend on key order or
        // spacing.
        val written = ObjectMapper().readTree(serializer.toByteArray())

        // Only the three members that were set appear as keys; unset members are omitted, not
        // written as null.
        assertEquals(setOf("Handler", "ZipFile", "Dependencies"), written.fieldNames().asSequence().toSet())
        assertEquals("index.handler", written["Handler"].asText())
        // Bytes 1, 2, 3 form the 24 bits 000000 010000 001000 000011, which encode in base64 as A,
        // Q, I, D.
        assertEquals("AQID", written["ZipFile"].asText())
        // The enum is written by its wire value, LambdaLayer, and the nested Dependency as an
        // object inside the array.
        assertEquals("""[{"Reference":"arn:layer:1","Type":"LambdaLayer"}]""", written["Dependencies"].toString())
    }

    @Test
    fun `a path label is percent-encoded into one segment`() {
        val request = ListTagsForResourceOperationSerializer().serialize(
            ExecutionContext(),
            ListTagsForResourceRequest { resourceArn = "arn:x:canary/a b" },
        )
        // ':' becomes %3A, '/' becomes %2F and the space becomes %20, so the whole ARN stays one
        // segment after /tags/.
        assertEquals("/tags/arn%3Ax%3Acanary%2Fa%20b", request.url.encoded)
    }

    /**
     * The body is empty because the throw functions take the payload as a separate argument; only
     * the status and headers come from the call.
     */
    private fun errorCall(headers: Headers = Headers()) =
        HttpCall(HttpResponse(HttpStatusCode(400), headers, HttpBody.Empty))

    @Test
    fun `the error code comes from the header first, else the body, cut to its name`() {
        val fromBody = assertThrows<ConflictException> {
            // With no header, the code comes from __type. "ns#ConflictException:extra" is cut
            // before ':' to "ns#ConflictException", then after '#' to "ConflictException", and the
            // message comes from "Message".
            throwStartCanaryError(ExecutionContext(), errorCall(), """{"__type": "ns#ConflictException:extra", "Message": "busy"}""".toByteArray())
        }
        assertEquals("busy", fromBody.message)
        assertEquals("ConflictException", fromBody.sdkErrorMetadata.errorCode)
        assertEquals(ServiceException.ErrorType.Client, fromBody.sdkErrorMetadata.errorType)

        // The lowercase header name still matches, because Headers compares names without case.
        // The header wins over the body's "code", and cutting at ':' leaves ThrottlingException.
        val headers = Headers().apply { set("x-amzn-errortype", "ThrottlingException:http://internal") }
        val unmapped = assertThrows<SyntheticsException> {
            throwStartCanaryError(ExecutionContext(), errorCall(headers), """{"code": "ConflictException", "message": "slow down"}""".toByteArray())
        }
        // ThrottlingException maps to no modelled error, so the base class is thrown, and its
        // message comes from the lowercase "message" key.
        assertEquals(SyntheticsException::class, unmapped::class)
        assertEquals("slow down", unmapped.message)
        assertEquals("ThrottlingException", unmapped.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `an error body that is not JSON gives a SyntheticsException with the parse failure as cause`() {
        // The body cannot be parsed as JSON, so the failure is wrapped in a SyntheticsException,
        // with the DeserializationException kept as its cause.
        val ex = assertThrows<SyntheticsException> { throwStopCanaryError(ExecutionContext(), errorCall(), "<html>".toByteArray()) }
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        assertInstanceOf(DeserializationException::class.java, ex.cause)
    }
}
