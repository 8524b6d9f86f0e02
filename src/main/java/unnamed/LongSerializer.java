/*
 * Serializes Long values with kotlinx.serialization through one shared instance and a primitive
 * descriptor named kotlin.Long.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor longDescriptor = new PrimitiveDescriptor("kotlin.Long", kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return longDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed with longValue, so Integer 5 encodes as 5L and
        // Double 2.9 as 2L. A non-Number throws ClassCastException.
        encoder.encodeLong(((Number) obj).longValue());
    }
}
