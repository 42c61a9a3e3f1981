/*
 * Defines a Synthetics client error whose only data is a message, handed to SyntheticsException
 * when constructed. Instances are built through Builder, via the companion invoke or via copy from
 * an existing exception. The init block marks the error metadata with the client error type on
 * every instance, and equality and hashing rest on the message alone.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A request cannot be processed by the service.
 */
class RequestEntityTooLargeException private constructor(builder: Builder) : SyntheticsException(builder.message) {

    init {
        // Kotlin runs this after the superclass constructor, so the inherited sdkErrorMetadata
        // already exists when the type is set.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RequestEntityTooLargeException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequestEntityTooLargeException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check keeps this from equaling another exception type that has the same
        // message.
        if (other == null || this::class != other::class) return false

        other as RequestEntityTooLargeException

        if (message != other.message) return false

        return true
    }

    /**
     * Changing the message here yields a new exception; the original is left as it was.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RequestEntityTooLargeException {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): RequestEntityTooLargeException = RequestEntityTooLargeException(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequestEntityTooLargeException) : this() {
            this.message = x.message
        }

        // All properties are optional, so there is nothing to correct
        internal fun correctErrors(): Builder {
            return this
        }

    }
}
