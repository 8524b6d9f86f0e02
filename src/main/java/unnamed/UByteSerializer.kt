/*
 * Serializes UByte as an inline value over a Byte with the same bits, so 200u is written as -56
 * and read back as 200u.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

object UByteSerializer : KSerializer<UByte> {
    /**
     * Used for both encodeInline and decodeInline, which keeps the two directions on the same
     * inline Byte shape.
     */
    override val descriptor: SerialDescriptor = InlinePrimitiveDescriptor("kotlin.UByte", Byte.serializer())

    override fun deserialize(decoder: Decoder): UByte {
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }

    override fun serialize(
        encoder: Encoder,
        value: UByte
    ) {
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }
}
