// Replaces the runtime that the project's sources import (package aws.smithy.kotlin.runtime):
// written from its callers in this project, with only the members they use.
package aws.smithy.kotlin.runtime

/** Marks the model builders' DSL scope. */
@DslMarker
public annotation class SdkDsl

/** A typed key of [Attributes]. */
public class AttributeKey<T : Any>(public val name: String)

/** A map whose values keep the type of their key. */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/** What is known of an error the service answered with. */
public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public val errorType: ServiceException.ErrorType? get() = attributes[ErrorType]
    public val errorCode: String? get() = attributes[ErrorCode]

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

/** An error answered by the service. */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /** Which side the error lies with. */
    public enum class ErrorType { Client, Server }
}
