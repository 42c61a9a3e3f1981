// Replaces the runtime that the project's sources import (package aws.smithy.kotlin.runtime.serde.json):
// JSON reading and writing handed to jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapIterator
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.util.Base64

/** The name of a field in a JSON document. */
public class JsonSerialName(public val name: String) : FieldTrait

private val jsonFactory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

/** Writes one JSON document; blobs go out as base64 strings. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val json = jsonFactory.createGenerator(out)

    override fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
        json.writeStartObject()
        block()
        json.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = json.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = json.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = json.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = json.writeBooleanField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray): Unit =
        json.writeStringField(descriptor.serialName, Base64.getEncoder().encodeToString(value))

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        json.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        json.writeArrayFieldStart(descriptor.serialName)
        block()
        json.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        json.writeObjectFieldStart(descriptor.serialName)
        block()
        json.writeEndObject()
    }

    override fun serializeString(value: String): Unit = json.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)
    override fun entry(key: String, value: String): Unit = json.writeStringField(key, value)

    public fun toByteArray(): ByteArray {
        json.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document token by token. A nested reader is handed this same deserializer and
 * goes on from where its parent stands; a member whose value is null reads as an absent one.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator, MapIterator {
    private val parser = jsonFactory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked = false
    private var key = ""

    private fun peek(): JsonToken {
        if (!peeked) {
            try {
                parser.nextToken() ?: throw DeserializationException("Unexpected end of the JSON document")
            } catch (ex: JsonProcessingException) {
                throw DeserializationException(ex.message, ex)
            }
            peeked = true
        }
        return parser.currentToken()
    }

    private fun take(vararg expected: JsonToken): JsonToken {
        val token = peek()
        peeked = false
        if (expected.isNotEmpty() && token !in expected) {
            throw DeserializationException("Expected ${expected.joinToString(" or ")} but found $token")
        }
        return token
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
        take(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return block().also { structs.removeLast() }
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        take(JsonToken.START_ARRAY)
        return block()
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: MapIterator.() -> T): T {
        take(JsonToken.START_OBJECT)
        return block()
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (take(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return null
            val name = parser.currentName()
            if (peek() == JsonToken.VALUE_NULL) {
                take()
                continue
            }
            val fields = structs.last().fields
            return fields.firstOrNull { it.serialName == name }?.index ?: fields.size
        }
    }

    override fun skipValue() {
        take()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        take()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (take(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return false
        key = parser.currentName()
        return true
    }

    override fun key(): String = key

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull() {
        take(JsonToken.VALUE_NULL)
    }

    override fun deserializeString(): String {
        take(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        take(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        take(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeBoolean(): Boolean = take(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    /**
     * The format argument is ignored, and only a JSON number of epoch seconds is read, floored to
     * whole seconds plus nanoseconds (for example, -1.5 gives second -2 and 500000000 nanos). The
     * library's deserializer instead picks its reading by the format it is given.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        take(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val seconds = parser.decimalValue
        val whole = seconds.setScale(0, RoundingMode.FLOOR)
        val nanos = (seconds - whole).multiply(BigDecimal(1_000_000_000)).toLong()
        return Instant.ofEpochSecond(whole.longValueExact(), nanos)
    }
}
