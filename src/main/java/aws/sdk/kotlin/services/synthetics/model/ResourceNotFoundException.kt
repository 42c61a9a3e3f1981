/*
 * Defines a Synthetics client error for a missing resource, carrying only a message passed to
 * SyntheticsException. It is created through Builder, either by the companion invoke from an empty
 * builder or by copy from an existing exception. On construction the init block records the client
 * error type in the error metadata, and equals and hashCode look only at the message, so two
 * instances with the same text are equal.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Unable to complete the operation, because the resource that you are trying to access does not exist.
 */
class ResourceNotFoundException private constructor(builder: Builder) : SyntheticsException(builder.message) {

    init {
        // Set for every instance during construction, so callers can rely on the type being
        // present.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, matching equals where two null messages are equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so an instance with an equal message but a different
        // exception type is not equal.
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        // All properties are optional, so there is nothing to correct
        internal fun correctErrors(): Builder {
            return this
        }

    }
}
