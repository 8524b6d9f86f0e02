/*
 * kotlinx.serialization serializer for one fixed value: serializing writes an empty structure, and
 * deserializing expects an empty structure and returns the stored value. The descriptor comes from
 * IndexedFunction(this, 15), built lazily on first use and then cached.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ValueSerializer<T> implements KSerializer<T> {

    public final T value;
    public final EmptyList descriptors;
    public final Lazy descriptorLazy;

    public ValueSerializer(Object value) {
        value.getClass();
        this.value = (T) value;
        this.descriptors = EmptyList.INSTANCE;
        // PUBLICATION mode lets concurrent first calls each build the descriptor, but only the
        // first result is kept.
        this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedFunction(this, 15));
    }

    @Override
    public final T deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder serial = decoder.beginStructure(desc);
        int index = serial.decodeElementIndex(getDescriptor());
        // -1 is CompositeDecoder.DECODE_DONE, so an input with any element, such as index 0,
        // throws SerializationException.
        if (index != -1) {
            throw new SerializationException(CompatUtils2.concatInt(index, "Unexpected index "));
        }
        Unit unit = Unit.INSTANCE;
        serial.endStructure(desc);
        return this.value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, T value) {
        // Only checked for null; the value itself is never written.
        value.getClass();
        CompositeEncoder serial = encoder.beginStructure(getDescriptor());
        serial.endStructure(getDescriptor());
    }
}
