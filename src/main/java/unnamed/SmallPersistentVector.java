/*
 * Immutable list backed by a plain array, where every change copies the array into a new instance.
 * Its own operations keep the array at 32 elements or fewer. Results that would grow past 32 are
 * handed to TrieVector, directly or through a VectorBuilder. EMPTY is the shared empty instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class SmallPersistentVector<E> extends PersistentListBase<E> implements SliceableList<E> {
    /**
     * Shared zero-element vector that removeAt and withFilter return when no elements are left.
     */
    public static final SmallPersistentVector EMPTY = new SmallPersistentVector(new Object[0]);
    public final Object[] values;

    public SmallPersistentVector(Object[] objArr) {
        this.values = objArr;
    }

    @Override
    public final PersistentListBase append(E obj) {
        Object[] objArr = this.values;
        // Below 32 elements the array grows by one. At exactly 32, the full array becomes the
        // first block of a TrieVector of size 33, and a fresh 32-slot tail holds the new element.
        if (objArr.length < 32) {
            Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length + 1);
            objArrCopyOf[objArr.length] = obj;
            return new SmallPersistentVector(objArrCopyOf);
        }
        Object[] tail = new Object[32];
        tail[0] = obj;
        return new TrieVector(objArr, tail, objArr.length + 1, 0);
    }

    @Override
    public final VectorBuilder builder() {
        return new VectorBuilder(this, null, this.values, 0);
    }

    @Override
    public final E get(int i) {
        ComposeChecks.checkElementIndex(i, size());
        return (E) this.values[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return kotlin.collections.ArraysKt.indexOf(this.values, obj);
    }

    @Override
    public final PersistentListBase insertAt(int i, E obj) {
        Object[] objArr = this.values;
        ComposeChecks.checkPositionIndex(i, objArr.length);
        // Inserting at the end is the same as appending, including the switch at 32.
        if (i == objArr.length) {
            return append(obj);
        }
        if (objArr.length < 32) {
            Object[] objArr2 = new Object[objArr.length + 1];
            ArrayUtils.copyRangeObjectsWithDefaults(0, i, 6, objArr, objArr2);
            ArrayUtils.copyRangeObjects(i + 1, i, objArr.length, objArr, objArr2);
            objArr2[i] = obj;
            return new SmallPersistentVector(objArr2);
        }
        // Full-array case: elements from i onward shift right inside a 32-slot copy, and the
        // displaced last element becomes the new tail's first entry. Example: inserting at 5 moves
        // elements 5–30 to 6–31 and old element 31 into the tail, for size 33.
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
        ArrayUtils.copyRangeObjects(i + 1, i, objArr.length - 1, objArr, objArrCopyOf);
        objArrCopyOf[i] = obj;
        Object[] objArr3 = new Object[32];
        objArr3[0] = objArr[31];
        int length = objArr.length;
        return new TrieVector(objArrCopyOf, objArr3, length + 1, 0);
    }

    @Override
    public final ListIterator<E> listIterator(int i) {
        Object[] objArr = this.values;
        // i may equal the size, which positions the iterator after the last element.
        ComposeChecks.checkPositionIndex(i, objArr.length);
        return new ArrayIterator<>(i, objArr.length, objArr);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Object[] objArr = this.values;
        objArr.getClass();
        // Null is matched by identity and anything else by equals. The scan runs from the end, so
        // the last match wins; -1 means no match.
        if (obj == null) {
            for (int length = objArr.length - 1; -1 < length; length--) {
                if (objArr[length] == null) {
                    return length;
                }
            }
        } else {
            for (int length2 = objArr.length - 1; -1 < length2; length2--) {
                if (obj.equals(objArr[length2])) {
                    return length2;
                }
            }
        }
        return -1;
    }

    @Override
    public final PersistentListBase removeAt(int i) {
        Object[] objArr = this.values;
        ComposeChecks.checkElementIndex(i, objArr.length);
        // Removing the only element returns the shared EMPTY instead of allocating an empty array.
        if (objArr.length == 1) {
            return EMPTY;
        }
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length - 1);
        ArrayUtils.copyRangeObjects(i, i + 1, objArr.length, objArr, objArrCopyOf);
        return new SmallPersistentVector(objArrCopyOf);
    }

    @Override
    public final PersistentListBase setAt(int i, E obj) {
        Object[] objArr = this.values;
        ComposeChecks.checkElementIndex(i, objArr.length);
        // A copy is made even when the new value equals the old one.
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
        objArrCopyOf[i] = obj;
        return new SmallPersistentVector(objArrCopyOf);
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final PersistentListBase withAll(Collection<? extends E> collection) {
        Object[] objArr = this.values;
        // Exactly 32 elements stays small: 30 existing plus 2 added fits, but adding 3 goes
        // through the builder.
        if (collection.size() + objArr.length > 32) {
            VectorBuilder vectorBuilder = builder();
            vectorBuilder.addAll(collection);
            return vectorBuilder.build();
        }
        Object[] objArrCopyOf = Arrays.copyOf(objArr, collection.size() + objArr.length);
        int length = objArr.length;
        Iterator<? extends E> it = collection.iterator();
        while (it.hasNext()) {
            objArrCopyOf[length] = it.next();
            length++;
        }
        return new SmallPersistentVector(objArrCopyOf);
    }

    @Override
    public final PersistentListBase withFilter(DispatchFunction8 dispatchFunction8) {
        Object[] objArr = this.values;
        int length = objArr.length;
        int length2 = objArr.length;
        Object[] objArr2 = objArr;
        int i = 0;
        for (int i2 = 0; i2 < length2; i2++) {
            Object obj = objArr[i2];
            // Elements for which the predicate returns true are removed. The copy is made only at
            // the first match, and length restarts at that index. Later kept elements are
            // compacted down. Example: [a,b,c] with b matching copies at index 1, then writes c
            // into slot 1, giving [a,c].
            if (((Boolean) dispatchFunction8.invoke(obj)).booleanValue()) {
                if (i == 0) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    i = 1;
                    length = i2;
                }
            } else if (i != 0) {
                objArr2[length] = obj;
                length++;
            }
        }
        // No matches leaves length at the original size, so the same instance is returned. This
        // also covers an empty list. A filter that removes everything returns EMPTY.
        if (length == objArr.length) {
            return this;
        }
        if (length == 0) {
            return EMPTY;
        }
        return new SmallPersistentVector(ArrayUtils.copyOfRangeObjects(0, length, objArr2));
    }
}
