/*
 * An array-backed list that keeps the logical size apart from the array length, so the array can
 * hold spare slots. Every mutator first calls ensureIsMutable from AbstractProtoList and bumps
 * modCount. When full, the array is grown to the capacity computed by GeneralUtils2.scaleAndClamp
 * from the current length. mutableCopyWithCapacity produces a mutable copy with a requested
 * capacity. A shared empty instance is built with a false flag.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends AbstractProtoList implements RandomAccess {

    public static final Object[] EMPTY_ARRAY;

    public static final ObjectArrayList2 EMPTY_LIST;

    /**
     * Only slots 0..size-1 are live; slots beyond size may hold stale references.
     */
    public Object[] elements;

    public int size;

    static {
        Object[] objArr = new Object[0];
        EMPTY_ARRAY = objArr;
        // EMPTY_LIST shares EMPTY_ARRAY and is created with the flag false, while copies from
        // mutableCopyWithCapacity pass true.
        EMPTY_LIST = new ObjectArrayList2(objArr, 0, false);
    }

    public ObjectArrayList2(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureIsMutable();
        int i2 = this.size;
        // An index equal to size is allowed here, which appends; get, set and remove reject it
        // through checkIndex.
        if (i < 0 || i > i2) {
            ListErrors.reportIndexOutOfBounds(CompatUtils2.concatIntPair("Index:", i, ", Size:", this.size));
            return;
        }
        Object[] objArr = this.elements;
        if (i2 < objArr.length) {
            // With spare capacity, the tail from i onward shifts right by one to open slot i;
            // inserting at 1 into [a,b,c] moves b,c to slots 2 and 3.
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            Object[] objArr2 = new Object[GeneralUtils2.scaleAndClamp(objArr.length, 3, 2, 1, 10)];
            // When full, the elements are copied into the larger array in two runs, leaving a gap
            // at i, so no separate shift is needed.
            System.arraycopy(this.elements, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        Object[] objArr = this.elements;
        int i = this.size;
        // Growth happens only when size has reached the array length.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, GeneralUtils2.scaleAndClamp(objArr.length, 3, 2, 1, 10));
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            ListErrors.reportIndexOutOfBounds(CompatUtils2.concatIntPair("Index:", i, ", Size:", this.size));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final ExtendableList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least the current size. A request of 0 is possible
        // only for an empty list and reuses EMPTY_ARRAY. For example, size 3 with request 10
        // yields a 10-slot copy that still has size 3.
        if (i >= this.size) {
            return new ObjectArrayList2(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, i), this.size, true);
        }
        GeneralUtils2.invalidArgument();
        return null;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left over the removed
        // slot.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        // set also counts as a modification here, although the size does not change.
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
