/*
 * Serializes Kotlin ULongArray values through the shared array base class, with ULongSerializer
 * for the elements. Decoding fills a ULongArrayBuilder: toBuilder wraps an existing array, and
 * readElement appends one decoded value at a time. Encoding writes the first size values as inline
 * elements. One shared INSTANCE is created in the static block.
 */
package unnamed;

import kotlin.ULong;
import kotlin.ULongArray;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class ULongArraySerializer extends BaseSerializer2 {
    public static final ULongArraySerializer INSTANCE;

    static {
        ULong.Companion.getClass();
        INSTANCE = new ULongArraySerializer(ULongSerializer.INSTANCE);
    }

    public ULongArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int sizeOf(Object array) {
        return ((ULongArray) array).c.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object builderObject) {
        ULongArrayBuilder builder = (ULongArrayBuilder) builderObject;
        builder.getClass();
        long value = compositeDecoder.decodeInlineElement(this.descriptor, i).u();
        ULong.Companion companion = ULong.Companion;
        // Capacity is ensured before the write so that data[size] is in range. size then moves up
        // by one, so size 3 writes index 3 and becomes 4.
        ArrayBuilderBase.ensureCapacityDefault(builder);
        long[] data = builder.data;
        int index = builder.size;
        builder.size = index + 1;
        data[index] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] content = ((ULongArray) array).c;
        ULongArrayBuilder builder = new ULongArrayBuilder();
        // The builder adopts the array itself and starts with size equal to its length, so later
        // readElement calls append after the existing values.
        builder.data = content;
        builder.size = content.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // Each call returns a new zero-length ULongArray.
        long[] data = {};
        return new ULongArray(data);
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object array, int size) {
        long[] content = ((ULongArray) array).c;
        compositeEncoder.getClass();
        // Only indices below size are written; the caller supplies size, which must not exceed the
        // array's length.
        for (int index = 0; index < size; index++) {
            Encoder encoder = compositeEncoder.encodeInlineElement(this.descriptor, index);
            long value = content[index];
            ULong.Companion companion = ULong.Companion;
            encoder.G(value);
        }
    }
}
