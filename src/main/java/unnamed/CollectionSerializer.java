/*
 * Base serializer for collections. serialize writes a collection header with the element count,
 * then writes each element through the shared element serializer. readElement decodes one element
 * by index and hands it to the subclass's insertElement to add to its builder.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class CollectionSerializer<Element, Collection, Builder> extends AbstractCollectionSerializer<Element, Collection, Builder> {

    public final KSerializer<Element> elementSerializer;

    public CollectionSerializer(final KSerializer elementSerializer) {
        super();
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void readElement(final CompositeDecoder decoder, final int index, Object builder) {
        this.insertElement(index, builder, decoder.decodeSerializableElement(this.getDescriptor(), index, this.elementSerializer, null));
    }

    public abstract void insertElement(final int index, final Object builder, final Object element);

    @Override
    public void serialize(final Encoder encoder, final Collection value) {
        final int size = this.collectionSize(value);
        final SerialDescriptor descriptor = this.getDescriptor();
        Encoder2 compositeEncoder = encoder.beginCollection(descriptor, size);
        final Iterator<Element> iterator = this.collectionIterator(value);
        // The loop runs collectionSize times instead of checking hasNext, so the iterator must
        // yield at least that many elements or next throws; elements may be null.
        for(int it = 0; it < size; ++it) {
            compositeEncoder.encodeNullableSerializableElement(this.getDescriptor(), it, this.elementSerializer, iterator.next());
        }

        compositeEncoder.endStructure(descriptor);
    }
}
