// Replaces the runtime that the project's sources import (package aws.smithy.kotlin.runtime.awsprotocol.json).
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads the code and message of a REST-JSON error answer. */
public object RestJsonErrorDeserializer {
    private val names = listOf("__type", "code", "message", "Message")

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's `__type` or `code`; it is cut
     * at ':' and after '#'. The message is the body's `message` or `Message`.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val values = arrayOfNulls<String>(names.size)
        if (payload != null && payload.isNotEmpty()) {
            val descriptor = SdkObjectDescriptor.build {
                names.forEach { field(SdkFieldDescriptor(SerialKind.String, JsonSerialName(it))) }
            }
            JsonDeserializer(payload).deserializeStruct(descriptor) {
                while (true) {
                    val index = findNextFieldIndex() ?: break
                    if (index < names.size) values[index] = deserializeString() else skipValue()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: values[0] ?: values[1]
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), values[2] ?: values[3])
    }
}
