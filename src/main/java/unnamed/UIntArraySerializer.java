/*
 * Serializes UIntArray as a collection of UInt elements, encoding each int inline and decoding
 * into a growable UIntArrayBuilder.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.UInt;
import kotlin.UIntArray;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class UIntArraySerializer extends BaseSerializer2 {
    /**
     * Shared instance whose elements use UIntSerializer.
     */
    public static final UIntArraySerializer DEFAULT;

    static {
        UInt.Companion.getClass();
        DEFAULT = new UIntArraySerializer(UIntSerializer.INSTANCE);
    }

    @Override
    public final int getSize(Object collection) {
        return ((UIntArray) collection).c.length;
    }

    @Override
    public final void writeElement(CompositeDecoder decoder, int index, Object builder) {
        UIntArrayBuilder builder2 = (UIntArrayBuilder) builder;
        builder2.getClass();
        // Each decoded element is stored at position after capacity is ensured, and position then
        // moves up by one.
        int value = decoder.decodeInlineElement(descriptor, index).p();
        UInt.Companion companion = UInt.Companion;
        PrimitiveArrayBuilder.ensureDefaultCapacity(builder2);
        builder2.buffer[builder2.position++] = value;
    }

    @Override
    public final Object toBuilder(Object collection) {
        int[] content = ((UIntArray) collection).c;
        UIntArrayBuilder builder = new UIntArrayBuilder();
        // The builder starts on the collection's own int array, with position at its length, so
        // decoded elements are appended after the existing ones; ensureCapacity(10) runs before
        // any append.
        builder.buffer = content;
        builder.position = content.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        int[] content = new int[0];
        return new UIntArray(content);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object collection, int size) {
        int[] content = ((UIntArray) collection).c;
        encoder.getClass();
        // Encodes only the first size entries, each through its own inline element encoder at
        // index i.
        for (int i = 0; i < size; i++) {
            Encoder elementEncoder = encoder.encodeInlineElement(descriptor, i);
            int value = content[i];
            UInt.Companion companion = UInt.Companion;
            elementEncoder.i0(value);
        }
    }

    public UIntArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
