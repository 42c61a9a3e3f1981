/*
 * Reports request throttling as a SyntheticsException that holds the builder's message.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Too many requests were sent at once; the request may be tried again later.
 */
class TooManyRequestsException private constructor(builder: Builder) : SyntheticsException(builder.message) {

    /**
     * Sets ErrorType to Client, so code that reads this attribute sees the error as request-side
     * rather than a Server fault; the superclass constructor has already set up the metadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): TooManyRequestsException = TooManyRequestsException(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
