/*
 * kotlinx serializer for sets that decodes into a LinkedHashSet. Elements keep the order they were
 * read in, and a repeat keeps only its first occurrence. The same set serves as both builder and
 * result.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OrderedSetSerializer<E> extends CollectionSerializerBase {
    public final CollectionDescriptor descriptor;

//--------------------------------------------------------------------------------------------------------------

    public OrderedSetSerializer(KSerializer elementSerializer) {
        super(elementSerializer);

        elementSerializer.getClass();
        // Wraps the element's descriptor; requireNonNull fails fast if it is missing.
        this.descriptor = new CollectionDescriptor( Objects.requireNonNull(elementSerializer.getDescriptor()) );
    }

    @Override
    public final Object empty() {
        return new LinkedHashSet<>();
    }

    @Override
    public final int builderSize(Object obj) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        linkedHashSet.getClass();

        return linkedHashSet.size();
    }

    @Override
    public final Object toBuilder(Object obj) {
        throw null;
    }

    // KSerializer
    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object toResult(Object obj) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        linkedHashSet.getClass();

        // Returns the builder itself, so no copy is made at the end.
        return linkedHashSet;
    }
    
    @Override
    public final void insertElement(int index, Object obj, Object obj2) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        linkedHashSet.getClass();

        // The index is ignored, and adding a duplicate element leaves the set unchanged.
        linkedHashSet.add(obj2);
    }
}
