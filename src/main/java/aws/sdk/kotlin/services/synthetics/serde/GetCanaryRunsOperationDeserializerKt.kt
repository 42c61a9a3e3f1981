/*
 * Handles both outcomes of a GetCanaryRuns reply. For errors, the restJson1 error code is parsed
 * from the response and mapped to one of the typed exception deserializers, and the result is
 * thrown with error metadata attached. For success, the CanaryRuns array and NextToken are read
 * into the response builder, and each run is decoded by deserializeCanaryRunDocument on the shared
 * deserializer.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.CanaryRun
import aws.sdk.kotlin.services.synthetics.model.GetCanaryRunsResponse
import aws.sdk.kotlin.services.synthetics.model.SyntheticsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * Always throws; maps a restJson1 error code to a typed exception and attaches the error metadata
 * to it.
 */
internal fun throwGetCanaryRunsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so a response carrying those bytes is rebuilt
    // and placed in a copy of the call. The typed deserializers and the metadata step then see the
    // same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // RestJsonErrorDeserializer takes the response headers and payload to find the error code and
    // message. If that parsing fails, a generic SyntheticsException wraps the cause and gets
    // metadata without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex2 = SyntheticsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex2, wrappedCall.response, null)
        throw ex2
    }

    // For example, a code of ResourceNotFoundException builds that type from the body's Message. A
    // code not listed here, or a null one, falls back to a SyntheticsException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SyntheticsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Parses a success body into the builder in place; the caller corrects and builds it afterwards.
 */
internal fun deserializeGetCanaryRunsOperationBody(builder: GetCanaryRunsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CANARYRUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CanaryRuns"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANARYRUNS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Runs are collected in array order. An empty array gives an empty list, and the
                // loop ends when hasNextElement reports the end of the array.
                CANARYRUNS_DESCRIPTOR.index -> builder.canaryRuns = deserializer.deserializeList(CANARYRUNS_DESCRIPTOR) {
                    val col0 = mutableListOf<CanaryRun>()
                    while (hasNextElement()) {
                        // With [{...}, null], the first run is decoded and then the null throws
                        // DeserializationException. No partial list is stored.
                        val el0 = if (nextHasValue()) {
                            deserializeCanaryRunDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'CanaryRuns'.")
                        col0.add(el0)
                    }
                    col0
                }
                // NextToken is stored as given; when it is absent, nextToken stays null.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
