/*
 * kotlinx.serialization strategy for Int, shared through INSTANCE. It writes with encoder.i0 and
 * reads with decoder.p, boxing the result, and describes itself with a primitive descriptor named
 * "kotlin.Int".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    /**
     * "kotlin.Int" is the serial name the descriptor reports.
     */
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.f.a);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Integer.valueOf(decoder.p());
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed by intValue(). For example, a Double of 3.9 is
        // written as 3. A value that is not a Number throws ClassCastException.
        int intValue = ((Number) value).intValue();
        encoder.i0(intValue);
    }
}
