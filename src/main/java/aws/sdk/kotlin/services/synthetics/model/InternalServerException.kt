/*
 * Represents an unknown internal error from the service, carried as a SyntheticsException whose
 * only input is the builder's message, which may be null.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The service met an unknown internal error while handling the request.
 */
class InternalServerException private constructor(builder: Builder) : SyntheticsException(builder.message) {

    /**
     * Sets the metadata's ErrorType to Server, so code that inspects this attribute treats the
     * error as a service-side fault rather than a bad request.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
