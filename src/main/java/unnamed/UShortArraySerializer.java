/*
 * Serializes Kotlin UShortArray values with kotlinx.serialization. Reading decodes each element as
 * a short into a growable buffer, and writing emits each stored short one by one. collectionSize
 * and empty describe arrays, toBuilder and readElement build one, and writeContent emits one.
 */
package unnamed;

import kotlin.UShort;
import kotlin.UShortArray;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class UShortArraySerializer extends BaseSerializer2 {
    public static final UShortArraySerializer INSTANCE;


    @Override
    public final int collectionSize(Object collection) {
        return ((UShortArray) collection).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        UShortBuffer builder = (UShortBuffer) obj;
        builder.getClass();
        // Decodes the element at index as a short, grows the buffer if needed, then appends it and
        // advances size, so elements land in arrival order.
        short value = decoder.decodeInlineElement(this.descriptor, index).decodeShort();
        UShort.Companion companion = UShort.Companion;
        PrimitiveBuffer.ensureCapacity(builder);
        builder.array[builder.size++] = value;
    }

    @Override
    public final Object empty() {
        return new UShortArray(new short[0]);
    }

    @Override
    public final Object toBuilder(Object collection) {
        short[] storage = ((UShortArray) collection).storage;

        UShortBuffer builder = new UShortBuffer();
        // The buffer starts on the existing storage array with size equal to its length, so
        // decoding appends after the current elements; reserve(10) is then called on it.
        builder.array = storage;
        builder.size = storage.length;
        builder.reserve(10);
        return builder;
    }

    @Override
    public final void writeContent(Encoder2 output, Object collection, int size) {
        short[] storage = ((UShortArray) collection).storage;
        output.getClass();
        // Writes only the first size elements; a size above the storage length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            Encoder encoder = output.beginCollection(this.descriptor, i);
            short value = storage[i];
            UShort.Companion companion = UShort.Companion;
            encoder.encodeShort(value);
        }
    }

    static {
        UShort.Companion.getClass();
        // The shared instance uses the UShort element serializer.
        INSTANCE = new UShortArraySerializer(UShortElementSerializer.INSTANCE);
    }

    public UShortArraySerializer(KSerializer kSerializer) {

        super(kSerializer);
    }
}
