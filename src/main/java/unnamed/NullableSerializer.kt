/*
 * Lets a serializer of non-null values also carry null by writing a not-null mark before each
 * value. serialize and deserialize must stay mirrored, since the reader decides from that mark
 * whether a value follows. Equality and hash depend only on the wrapped serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NullableSerializer<T : Any>(val serializer: KSerializer<T>) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = NullableSerialDescriptor(serializer.descriptor)

    override fun deserialize(decoder: Decoder): T? {
        // Reading the mark first is needed because serialize writes it just before the value.
        return if (decoder.decodeNotNullMark()) {
            decoder.decodeSerializableValue(serializer)
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes makes an instance of a subclass never equal to this one.
        if (other?.javaClass != javaClass) return false

        other as NullableSerializer<*>
        if (serializer != other.serializer) return false
        return true
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        } else {
            encoder.encodeNull()
        }
    }
}
