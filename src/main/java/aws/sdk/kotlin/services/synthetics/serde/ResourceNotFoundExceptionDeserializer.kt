/*
 * Builds a ResourceNotFoundException from an HTTP error response. A fresh builder is filled from
 * the JSON body when there is one, then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.synthetics.serde

import aws.sdk.kotlin.services.synthetics.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // When the payload is null, nothing is parsed and the exception is built from an empty
        // builder.
        if (payload != null) deserializeResourceNotFoundExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
