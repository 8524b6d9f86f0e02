/*
 * Element-wise encoding contract for structured values. Each method writes one element, identified
 * by a descriptor and an index, of a primitive, string, inline or serializable type, and
 * endStructure closes the structure.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Encoder2 {
    Encoder beginCollection(ElementDescriptor descriptor, int index);

    void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void encodeByteElement(ElementDescriptor descriptor, int index, byte value);

    void encodeCharElement(ElementDescriptor descriptor, int index, char value);

    void encodeDoubleElement(ElementDescriptor descriptor, int index, double value);

    void encodeFloatElement(ElementDescriptor descriptor, int index, float value);

    /**
     * Parameter order differs from the sibling methods: the int comes first and the descriptor
     * last.
     */
    void encodeInlineElement(int value, int index, SerialDescriptor descriptor);

    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer<? super T> serializer, T value);

    <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer<? super T> serializer, T value);

    void encodeShortElement(ElementDescriptor descriptor, int index, short value);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void endStructure(SerialDescriptor descriptor);

    /**
     * Lets the caller ask whether elements equal to their default should still be written for this
     * descriptor.
     */
    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);
}
