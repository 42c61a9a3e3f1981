/*
 * Holds the two helpers behind the runtime-versions deserializer. The first maps a failed call's
 * restJson1 error body to a typed SyntheticsException and always throws it. The second walks a
 * success body field by field into the response builder, collecting the RuntimeVersions array
 * element by element.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.DescribeRuntimeVersionsResponse
import aws.sdk.kotlin.services.synthetics.model.RuntimeVersion
import aws.sdk.kotlin.services.synthetics.model.SyntheticsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeRuntimeVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the already-read payload, so the error metadata attached below
    // can still see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // attempt to extract modeled exception
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseError = SyntheticsException("Failed to parse response as 'restJson1' error", ex)
        baseError.setAseErrorMetadata(wrappedCall.response, null)
        throw baseError
    }
    // Only the two listed codes get their own deserializers. Any other code, including an
    // unrecognised one, becomes a plain SyntheticsException carrying the parsed message.
    val err: SyntheticsException = when (errDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SyntheticsException(errDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errDetails)
    throw err
}

internal fun deserializeDescribeRuntimeVersionsOperationBody(builder: DescribeRuntimeVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RUNTIMEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RuntimeVersions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RUNTIMEVERSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. A key
            // not among the declared descriptors is skipped, so extra fields in the response are
            // tolerated.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RUNTIMEVERSIONS_DESCRIPTOR.index -> builder.runtimeVersions = deserializer.deserializeList(RUNTIMEVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RuntimeVersion>()
                    while (hasNextElement()) {
                        // A null array entry is rejected rather than kept. For example, a body
                        // with "RuntimeVersions":[{...},null] adds the first element and then
                        // throws on the second, so the builder field is never assigned.
                        val el0 = if (nextHasValue()) {
                            deserializeRuntimeVersionDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'RuntimeVersions'.")
                        col0.add(el0)
                    }
                    // The list is assigned to the builder only after the whole array has been
                    // read.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
