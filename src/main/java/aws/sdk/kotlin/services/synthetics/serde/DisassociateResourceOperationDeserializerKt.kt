package aws.sdk.kotlin.services.synthetics.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws. The operation's error codes are StartCanary's (ConflictException, InternalServerException,
 * ResourceNotFoundException, ValidationException), so its thrower serves.
 */
internal fun throwDisassociateResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwStartCanaryError(context, call, payload)
