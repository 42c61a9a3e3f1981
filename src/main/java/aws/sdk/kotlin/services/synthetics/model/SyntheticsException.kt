package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of every error the service returns; an error code with no class of its own is thrown
 * as this class.
 */
public open class SyntheticsException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
