/*
 * Builds the JSON request body for the DescribeCanaries operation by declaring a descriptor for
 * each of the three request members, then writing only the members the request actually sets. The
 * result is a byte array that the operation's HTTP serializer places in the request body.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.DescribeCanariesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Reads no values from the context. Descriptors are rebuilt on every call, and the struct
 * descriptor must list each field descriptor before it is used inside serializeStruct.
 */
internal fun serializeDescribeCanariesOperationBody(context: ExecutionContext, input: DescribeCanariesRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member writes nothing, so a request with no members set produces an object with
        // no keys.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // A non-null but empty names list still goes through listField and is written with zero
        // elements, unlike a null list, which is left out.
        input.names?.let { names ->
            listField(NAMES_DESCRIPTOR) {
                names.forEach {
                    serializeString(it)
                }
            }
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
