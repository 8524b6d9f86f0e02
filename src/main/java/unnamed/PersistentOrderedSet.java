/*
 * Implements an immutable set that remembers insertion order. For every element, a persistent
 * HashMap2 stores an ObjectPair of its previous and next elements, and the set keeps the first and
 * last element of that chain. Adding or removing returns a new set built on the updated map, and
 * this instance is never modified. EmptySerializers.NONE marks a missing neighbour or, in the
 * empty set, missing ends, and iteration starts at first and follows the links through the map.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.AbstractSet;

public final class PersistentOrderedSet<E> extends AbstractSet<E> implements StateListView<E> {
    public static final PersistentOrderedSet EMPTY;
    public final Object first;
    public final Object last;
    public final HashMap2<E, ObjectPair> map;

    static {
        EmptySerializers serializer = EmptySerializers.NONE;
        // The empty set uses NONE for both ends and the shared empty map.
        EMPTY = new PersistentOrderedSet<>(serializer, serializer, Objects.requireNonNull(HashMap2.EMPTY));
    }

    public PersistentOrderedSet(final Object first, final Object last, final HashMap2<E, ObjectPair> map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final PersistentOrderedSet addElement(final Object o) {
        final HashMap2 map = this.map;
        // A duplicate returns this set unchanged, so the element keeps its original position.
        if (map.containsKey(o)) {
            return this;
        }
        if (this.isEmpty()) {
            // The first element added becomes both first and last and is stored with a no-argument
            // ObjectPair.
            return new PersistentOrderedSet<>(o, o, map.with(o, new ObjectPair()));
        }
        final Object last = this.last;
        final Object get = map.get(last);
        get.getClass();
        final ObjectPair obj = (ObjectPair) get;
        final Object first = obj.first;
        final EmptySerializers serializer = EmptySerializers.NONE;
        // Appends after last: the old last keeps its previous link and gains o as next, and o gets
        // last as previous and NONE as next. Adding c to a, b gives a, b, c, with b's pair now (a,
        // c).
        return new PersistentOrderedSet<>(this.first, o, map.with(last, new ObjectPair(first, o)).with(o, new ObjectPair(last, serializer)));
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final PersistentOrderedSet removeElement(final Recomposer.c element) {
        HashMap2 map = this.map;
        ObjectPair objectPair = (ObjectPair) map.get(element);
        if (objectPair == null) {
            return this;
        }
        final Object obj = objectPair.first;
        final Object second = objectPair.second;

        final HashMapEntry hashMapEntry = map.root;
        // Removes the element's node from the map's root using its hash, or 0 for null. An empty
        // result switches to the shared EMPTY map; otherwise a new map with the count lowered by
        // one is built.
        final HashMapEntry updatedEntry = hashMapEntry.removeNode(element != null ? element.hashCode() : 0, 0, element);
        if (hashMapEntry != updatedEntry) {
            if (updatedEntry == null) {
                map = HashMap2.EMPTY;
                map.getClass();
            } else {
                map = new HashMap2<>(updatedEntry, map.count - 1);
            }
        }
        final EmptySerializers serializer = EmptySerializers.NONE;
        // Relinks the neighbours around the removed element: the previous one now points forward
        // to second and the next one back to obj. Removing b from a, b, c leaves a's next as c and
        // c's previous as a.
        if (obj != serializer) {
            final Object get = map.get(obj);
            get.getClass();
            final ObjectPair objectPair2 = (ObjectPair) get;
            map = map.with(obj, new ObjectPair(objectPair2.first, second));
        }
        if (second != serializer) {
            final Object get2 = map.get(second);
            get2.getClass();
            final ObjectPair objectPair3 = (ObjectPair) get2;
            map = map.with(second, new ObjectPair(obj, objectPair3.second));
        }
        // A removed end of the chain moves the set's first/last to the neighbouring element
        Object newFirst = obj != serializer ? this.first : second;
        Object newLast = second != serializer ? this.last : obj;
        return new PersistentOrderedSet<>(newFirst, newLast, map);
    }

    @Override
    public final Iterator<E> iterator() {
        return new PersistentSetIterator<>(this.first, this.map);
    }
}
