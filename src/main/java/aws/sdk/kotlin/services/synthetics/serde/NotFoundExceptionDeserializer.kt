/*
 * Builds a NotFoundException from an HTTP error response. A non-null body is parsed into the
 * builder by deserializeNotFoundExceptionError. A null body yields an exception built without any
 * fields from the body. The context and call arguments are not read.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.NotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<NotFoundException> {
    @Suppress("UNUSED_PARAMETER")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotFoundException {
        val builder = NotFoundException.Builder()

        if (payload != null) {
            deserializeNotFoundExceptionError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
