/*
 * Serializes ULong as an inline wrapper over the Long serializer, keeping the raw 64-bit pattern.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

object ULongSerializer : KSerializer<ULong> {
    override val descriptor: SerialDescriptor = InlinePrimitiveDescriptor("kotlin.ULong", Long.serializer())

    override fun deserialize(decoder: Decoder): ULong {
        // Values above Long.MAX_VALUE travel as negatives; for example, ULong.MAX_VALUE is written
        // as -1 and read back unchanged.
        return decoder.decodeInline(descriptor).decodeLong().toULong()
    }

    override fun serialize(encoder: Encoder, value: ULong) {
        encoder.encodeInline(descriptor).encodeLong(value.toLong())
    }
}
