/*
 * Adapts the tu1 serializer base to java.util.Collection values: the element serializer goes to
 * the superclass, and sizeOf and iteratorOf cast obj to Collection and read it directly.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;

public abstract class CollectionSerializerBase<E, C extends java.util.Collection<? extends E>, B> extends tu1 {

    @Override
    public final Iterator iteratorOf (Object obj) {
        java.util.Collection collection = (java.util.Collection) obj;
        return collection.iterator();
    }

    public CollectionSerializerBase (KSerializer<E> element) {
        super(element);
    }

    @Override
    public final int sizeOf (Object obj) {
        java.util.Collection collection = (java.util.Collection) obj;
        return collection.size();
    }
}
