/*
 * Serializes UShort as a signed short under an inline descriptor named kotlin.UShort; values above
 * 32767 encode as negatives and decode back unchanged by the two's-complement conversions.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UShortSerializer : KSerializer<UShort> {
    override val descriptor: SerialDescriptor = CommonUtils2.wrapSerializer("kotlin.UShort", ShortSerializer)
    override fun serialize(encoder: Encoder, value: UShort) = encoder.encodeInline(descriptor).encodeShort(value.toShort())
    override fun deserialize(decoder: Decoder): UShort = decoder.decodeInline(descriptor).decodeShort().toUShort()
}
