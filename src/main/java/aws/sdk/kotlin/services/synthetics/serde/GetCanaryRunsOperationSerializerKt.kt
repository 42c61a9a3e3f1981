/*
 * Produces the JSON body bytes for a GetCanaryRuns request from the request's four optional
 * members. The canary name is left out because it travels in the URL.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.GetCanaryRunsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetCanaryRunsOperationBody(context: ExecutionContext, input: GetCanaryRunsRequest): ByteArray {
    val serializer = JsonSerializer()
    val DRYRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DryRunId"))
    // MaxResults is declared as an integer, so it is written as a JSON number, not a string.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RUNTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RunType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DRYRUNID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RUNTYPE_DESCRIPTOR)
    }
    // Each member is written only when it is non-null. For example, a request with only maxResults
    // = 10 becomes {"MaxResults":10}, and one with nothing set becomes {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dryRunId?.let { field(DRYRUNID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // RunType is written as the string held in the enum's value, not as the Kotlin constant's
        // name.
        input.runType?.let { field(RUNTYPE_DESCRIPTOR, it.value) }
    }
    // The serializer is complete once serializeStruct returns, so the bytes hold one closed JSON
    // object.
    return serializer.toByteArray()
}
