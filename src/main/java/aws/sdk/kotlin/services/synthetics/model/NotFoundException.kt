/*
 * Reports a missing resource as a SyntheticsException that carries the builder's message.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource named in the request was not found.
 */
class NotFoundException private constructor(builder: Builder) : SyntheticsException(builder.message) {

    /**
     * Sets ErrorType to Client in the inherited error metadata; the superclass constructor has
     * already run, so the metadata map exists at this point.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): NotFoundException = NotFoundException(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
