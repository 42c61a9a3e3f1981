/*
 * Handles both outcomes of a DescribeCanaries reply. Error responses are passed on to a shared
 * thrower. Success bodies are parsed into the response builder, with each canary decoded by
 * deserializeCanaryDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.Canary
import aws.sdk.kotlin.services.synthetics.model.DescribeCanariesResponse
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
 * Always throws. The operation's error codes are DescribeRuntimeVersions' (InternalServerException,
 * ValidationException), so its thrower serves.
 */
internal fun throwDescribeCanariesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDescribeRuntimeVersionsError(context, call, payload)

/**
 * Parses a success body: the Canaries array becomes a list of Canary, and NextToken becomes a
 * string. The builder is filled in place for the caller to correct and build.
 */
internal fun deserializeDescribeCanariesOperationBody(builder: DescribeCanariesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CANARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Canaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For each element, deserializeCanaryDocument must consume one whole object before
                // hasNextElement is asked again, because both share this deserializer.
                CANARIES_DESCRIPTOR.index -> builder.canaries = deserializer.deserializeList(CANARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<Canary>()
                    while (hasNextElement()) {
                        // With [{...}, null], the first canary is decoded and then the null throws
                        // DeserializationException. The canaries read so far are not kept.
                        val el0 = if (nextHasValue()) {
                            deserializeCanaryDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Canaries'.")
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
