/*
 * Serializer holder that only reports its one child serializer. Any attempt to serialize,
 * deserialize or read its descriptor throws IllegalStateException("unsupported").
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ObjectSerializer implements SerialDescriptorHolder<Object> {
    public final KSerializer<Object> serializer;

    public ObjectSerializer(KSerializer<Object> kSerializer) {
        this.serializer = kSerializer;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Builds a new one-element array on each call.
        return new KSerializer[]{this.serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Using this holder for real decoding always fails at this point.
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // Reports no type-parameter serializers by returning the shared OffsetConverter.EMPTY
        // array.
        return OffsetConverter.EMPTY;
    }
}
