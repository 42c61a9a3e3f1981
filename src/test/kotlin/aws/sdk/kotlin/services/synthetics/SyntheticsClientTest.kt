/*
 * Drives SyntheticsClient end to end against a SyntheticsStandIn reached through its url, checking
 * what each operation returns and which exception class and message it raises. JUnit builds a new
 * instance for each test, and close stops that instance's server afterwards, so no server outlives
 * its test. The helpers start, stop and canary default to the homepage-check canary, and many
 * tests read a canary back through canary() to see what an earlier call stored. Paging tests pass
 * the first answer's nextToken, with the same maxResults, into a second request.
 */
package aws.sdk.kotlin.services.synthetics

import aws.sdk.kotlin.services.synthetics.model.CanaryRunState
import aws.sdk.kotlin.services.synthetics.model.CanaryState
import aws.sdk.kotlin.services.synthetics.model.ConflictException
import aws.sdk.kotlin.services.synthetics.model.DescribeCanariesRequest
import aws.sdk.kotlin.services.synthetics.model.DescribeRuntimeVersionsRequest
import aws.sdk.kotlin.services.synthetics.model.DisassociateResourceRequest
import aws.sdk.kotlin.services.synthetics.model.GetCanaryRequest
import aws.sdk.kotlin.services.synthetics.model.GetCanaryRunsRequest
import aws.sdk.kotlin.services.synthetics.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.synthetics.model.NotFoundException
import aws.sdk.kotlin.services.synthetics.model.RequestEntityTooLargeException
import aws.sdk.kotlin.services.synthetics.model.ResourceNotFoundException
import aws.sdk.kotlin.services.synthetics.model.RetryConfigInput
import aws.sdk.kotlin.services.synthetics.model.StartCanaryRequest
import aws.sdk.kotlin.services.synthetics.model.StopCanaryRequest
import aws.sdk.kotlin.services.synthetics.model.SyntheticsException
import aws.sdk.kotlin.services.synthetics.model.TagResourceRequest
import aws.sdk.kotlin.services.synthetics.model.UpdateCanaryRequest
import aws.smithy.kotlin.runtime.ServiceException
import java.time.Instant
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.SyntheticsStandIn

class SyntheticsClientTest {
    /**
     * The 16-byte zip limit is what the update tests run into: an 8-byte zip is stored, while a
     * 17-byte zip is one byte over and refused.
     */
    private val standIn = SyntheticsStandIn(maxZipFileBytes = 16)
    private val client = SyntheticsClient(standIn.url)
    /**
     * The ARN of homepage-check, used by the tag and group tests; appending "-x" to it gives an
     * ARN that matches no canary.
     */
    private val canaryArn = "arn:aws:synthetics:us-east-1:123456789012:canary:homepage-check"

    @AfterEach
    fun close() = standIn.stop()

    private fun start(name: String = "homepage-check") = client.startCanary(StartCanaryRequest { this.name = name })
    private fun stop(name: String = "homepage-check") = client.stopCanary(StopCanaryRequest { this.name = name })
    /**
     * The !! makes a missing canary fail the test at once instead of as a null further on.
     */
    private fun canary(name: String = "homepage-check") = client.getCanary(GetCanaryRequest { this.name = name }).canary!!

    @Test
    fun `runtime versions come a page at a time`() {
        // With maxResults 1, each page holds one version, and the second page must hold a
        // different version from the first.
        val first = client.describeRuntimeVersions(DescribeRuntimeVersionsRequest { maxResults = 1 })
        assertEquals(1, first.runtimeVersions?.size)
        val next = client.describeRuntimeVersions(DescribeRuntimeVersionsRequest { maxResults = 1; nextToken = first.nextToken })
        assertEquals(1, next.runtimeVersions?.size)
        assertNotEquals(first.runtimeVersions!![0].versionName, next.runtimeVersions!![0].versionName)
    }

    @Test
    fun `a canary starts and stops, and neither twice`() {
        // Running, then Stopped, shows that each call changed the state. Repeating either call in
        // the same state gives a ConflictException instead of doing nothing.
        start()
        assertEquals(CanaryState.Running, canary().status?.state)
        val conflict = assertThrows<ConflictException> { start() }
        assertEquals("Canary is already running: homepage-check", conflict.message)
        stop()
        assertEquals(CanaryState.Stopped, canary().status?.state)
        assertThrows<ConflictException> { stop() }
    }

    @Test
    fun `starting an unknown canary is a client error with the service's message`() {
        // The not-found answer maps to ResourceNotFoundException, with errorType Client and the
        // service's message passed through unchanged.
        val ex = assertThrows<ResourceNotFoundException> { start("nope") }
        assertEquals("Canary not found: nope", ex.message)
        assertEquals(ServiceException.ErrorType.Client, ex.sdkErrorMetadata.errorType)
    }

    @Test
    fun `tags are merged and listed`() {
        // The canary already holds env=test and team=web. Tagging overwrites env with prod, adds
        // owner, and keeps team. Map equality ignores order.
        client.tagResource(TagResourceRequest { resourceArn = canaryArn; tags = mapOf("env" to "prod", "owner" to "ops") })
        val tags = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = canaryArn }).tags
        assertEquals(mapOf("env" to "prod", "team" to "web", "owner" to "ops"), tags)
    }

    @Test
    fun `tags of an unknown resource are not found`() {
        // An unknown ARN gives NotFoundException here, a different class from the
        // ResourceNotFoundException that the other operations raise.
        val ex = assertThrows<NotFoundException> { client.listTagsForResource(ListTagsForResourceRequest { resourceArn = "$canaryArn-x" }) }
        assertEquals("No canary has the ARN: $canaryArn-x", ex.message)
    }

    @Test
    fun `a canary leaves its group once`() {
        val request = DisassociateResourceRequest { groupIdentifier = "storefront"; resourceArn = canaryArn }
        // The first call removes the canary from storefront; the identical second call finds no
        // such membership.
        client.disassociateResource(request)
        assertThrows<ResourceNotFoundException> { client.disassociateResource(request) }
    }

    @Test
    fun `canaries are described by name and by page`() {
        // There are three canaries in all. Filtering by names returns only api-latency, and the
        // second one-item page also holds api-latency, so it is second in listing order.
        assertEquals(3, client.describeCanaries(DescribeCanariesRequest {}).canaries?.size)
        val named = client.describeCanaries(DescribeCanariesRequest { names = listOf("api-latency"); maxResults = 5 })
        assertEquals(listOf("api-latency"), named.canaries?.map { it.name })
        val first = client.describeCanaries(DescribeCanariesRequest { maxResults = 1 })
        val next = client.describeCanaries(DescribeCanariesRequest { maxResults = 1; nextToken = first.nextToken })
        assertEquals(listOf("api-latency"), next.canaries?.map { it.name })
    }

    @Test
    fun `a canary is read with its nested members`() {
        val canary = canary()
        assertEquals("rate(5 minutes)", canary.schedule?.expression)
        assertEquals(1, canary.schedule?.retryConfig?.maxRetries)
        assertEquals(CanaryState.Ready, canary.status?.state)
        // The fractional seconds of the timestamp become 500_000_000 nanoseconds.
        assertEquals(Instant.ofEpochSecond(1735693200, 500_000_000), canary.timeline?.lastModified)
        assertEquals(mapOf("env" to "test", "team" to "web"), canary.tags)
        assertEquals(960, canary.runConfig?.memoryInMb)
    }

    @Test
    fun `reading an unknown canary gives the service's message`() {
        val ex = assertThrows<SyntheticsException> { canary("nope") }
        // The exact class is compared, so a subclass such as ResourceNotFoundException would fail
        // this test even though assertThrows accepts it.
        assertEquals(SyntheticsException::class, ex::class)
        assertEquals("Canary not found: nope", ex.message)
    }

    @Test
    fun `runs come newest first, a page at a time`() {
        // Three calls leave two runs: the first, ended by stop, and the second, still running.
        // Newest first gives Running, then Passed.
        start(); stop(); start()
        val runs = client.getCanaryRuns(GetCanaryRunsRequest { name = "homepage-check" }).canaryRuns!!
        assertEquals(listOf(CanaryRunState.Running, CanaryRunState.Passed), runs.map { it.status?.state })
        assertTrue(runs.all { it.name == "homepage-check" && it.id != null && it.timeline?.started != null })
        // Only the stopped run, at index 1, has a completion time.
        assertNotNull(runs[1].timeline?.completed)

        val first = client.getCanaryRuns(GetCanaryRunsRequest { name = "homepage-check"; maxResults = 1 })
        val next = client.getCanaryRuns(GetCanaryRunsRequest { name = "homepage-check"; maxResults = 1; nextToken = first.nextToken })
        // The two one-item pages, joined, must equal the unpaged list in the same order, and a
        // null token on the second page means there is no third.
        assertEquals(runs.map { it.id }, (first.canaryRuns!! + next.canaryRuns!!).map { it.id })
        assertNull(next.nextToken)
    }

    @Test
    fun `runs of an unknown canary are not found`() {
        assertThrows<ResourceNotFoundException> { client.getCanaryRuns(GetCanaryRunsRequest { name = "nope" }) }
    }

    @Test
    fun `an update is stored and the rest kept`() {
        // The update sets only some members of schedule, runConfig and code. The checks below show
        // that members it leaves unset keep their stored values.
        client.updateCanary(UpdateCanaryRequest {
            name = "homepage-check"
            runtimeVersion = "syn-nodejs-puppeteer-10.0"
            schedule { expression = "rate(10 minutes)"; retryConfig = RetryConfigInput { maxRetries = 2 } }
            runConfig { memoryInMb = 1024; environmentVariables = mapOf("A" to "1") }
            code { handler = "index.handler"; zipFile = ByteArray(8) }
        })
        val canary = canary()
        assertEquals("syn-nodejs-puppeteer-10.0", canary.runtimeVersion)
        assertEquals("rate(10 minutes)", canary.schedule?.expression)
        assertEquals(2, canary.schedule?.retryConfig?.maxRetries)
        assertEquals(1024, canary.runConfig?.memoryInMb)
        // timeoutInSeconds was not in the update, so the stored 60 survives even though runConfig
        // was replaced with new memory and variables.
        assertEquals(60, canary.runConfig?.timeoutInSeconds)
        assertEquals("index.handler", canary.code?.handler)
        assertEquals(31, canary.successRetentionPeriodInDays)
    }

    @Test
    fun `an update too large or of an unknown canary is refused`() {
        val tooLarge = assertThrows<RequestEntityTooLargeException> {
            // 17 bytes is one over the limit of 16 set at construction, so the update is refused
            // before anything is stored.
            client.updateCanary(UpdateCanaryRequest { name = "homepage-check"; code { handler = "h"; zipFile = ByteArray(17) } })
        }
        assertTrue(tooLarge.message!!.contains("over the limit of 16 bytes"))
        assertThrows<ResourceNotFoundException> { client.updateCanary(UpdateCanaryRequest { name = "nope" }) }
    }
}
