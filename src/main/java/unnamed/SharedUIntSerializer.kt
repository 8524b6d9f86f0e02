/*
 * kotlinx.serialization serializer that writes a UInt inline as an Int with the same bits and
 * reads it back the same way. For example, 4294967295u is encoded as -1 and decodes back to
 * 4294967295u, so no value is lost.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SharedUIntSerializer : KSerializer<UInt> {
  override val descriptor: SerialDescriptor

  init {
    acceptIntCompanion(Int.Companion)
    descriptor = wrapSerializer("kotlin.UInt", IntSerializer)
  }

  override fun deserialize(decoder: Decoder): UInt =
    decoder.decodeInline(descriptor).decodeInt().toUInt()

  override fun serialize(encoder: Encoder, value: UInt) {
    encoder.encodeInline(descriptor).encodeInt(value.toInt())
  }
}
