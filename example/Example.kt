// Tries the client against a running server: lists the runtime versions, then starts and stops a canary.
// Usage: Example <endpoint URL> [canary name]
package example

import aws.sdk.kotlin.services.synthetics.SyntheticsClient
import aws.sdk.kotlin.services.synthetics.model.DescribeRuntimeVersionsRequest
import aws.sdk.kotlin.services.synthetics.model.StartCanaryRequest
import aws.sdk.kotlin.services.synthetics.model.StopCanaryRequest

fun main(args: Array<String>) {
    val client = SyntheticsClient(args.firstOrNull() ?: error("Usage: Example <endpoint URL> [canary name]"))
    val canaryName = args.getOrElse(1) { "homepage-check" }

    client.describeRuntimeVersions(DescribeRuntimeVersionsRequest {}).runtimeVersions?.forEach {
        println("runtime version ${it.versionName}: ${it.description}, released ${it.releaseDate}")
    }
    client.startCanary(StartCanaryRequest { name = canaryName })
    println("started canary $canaryName")
    client.stopCanary(StopCanaryRequest { name = canaryName })
    println("stopped canary $canaryName")
}
