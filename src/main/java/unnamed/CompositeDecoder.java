/*
 * Declares the reads a decoder offers while inside one structure. There is a method for each
 * primitive type and for strings, inline elements and serializer-driven elements, each addressed
 * by a descriptor and an element index. The interface also covers element-index lookup, closing
 * the structure and access to the serializers module.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Some methods take an ElementDescriptor and others a SerialDescriptor, so callers must pass the
 * type each signature asks for.
 */
public interface CompositeDecoder {
   double decodeDoubleElement(ElementDescriptor descriptor, int index);

   <T> T decodeElementUsing(SerialDescriptor descriptor, int index, SerializerAdapter<? extends T> deserializer, T previousValue);

   short decodeShortElement(ElementDescriptor descriptor, int index);

   PlatformBridge getSerializersModule();

   void endStructure(SerialDescriptor descriptor);

   boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

   Decoder decodeInlineElement(ElementDescriptor descriptor, int index);

   long decodeLongElement(SerialDescriptor descriptor, int index);

   char decodeCharElement(ElementDescriptor descriptor, int index);

   float decodeFloatElement(ElementDescriptor descriptor, int index);

   <T> T decodeElementWith(SerialDescriptor descriptor, int index, SerializerAdapter<? extends T> deserializer, T previousValue);

   byte decodeByteElement(ElementDescriptor descriptor, int index);

   int decodeIntElement(SerialDescriptor descriptor, int index);

   String decodeStringElement(SerialDescriptor descriptor, int index);

   int decodeElementIndex(SerialDescriptor descriptor);
}
