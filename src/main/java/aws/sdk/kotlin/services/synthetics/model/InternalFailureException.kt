/*
 * Represents an internal failure reported by the service, carried as a SyntheticsException whose
 * only input is the builder's message.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The service failed internally; the request may be tried again.
 */
class InternalFailureException private constructor(builder: Builder) : SyntheticsException(builder.message) {

    /**
     * Marks the error metadata with ErrorType Server, unlike the client-tagged errors such as
     * ValidationException. This runs after the superclass constructor, so sdkErrorMetadata is
     * already in place.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): InternalFailureException = InternalFailureException(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
