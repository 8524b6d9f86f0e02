/*
 * A kotlinx.serialization serializer for Byte values, shared as one instance with a primitive
 * descriptor named kotlin.Byte of kind BYTE. Decoding reads one byte from the decoder, and
 * encoding accepts any Number and writes its byteValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE;
    public static final PrimitiveDescriptor byteDescriptor;

    static {
        INSTANCE = new ByteSerializer();
        byteDescriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ByteSerializer.byteDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // A wider Number is narrowed by byteValue, so 300 is written as 44, the low eight bits.
        encoder.encodeByte(((Number) value).byteValue());
    }
}
