/*
 * An array-backed list whose mutators first call ensureIsMutable and then bump modCount. size
 * counts the used slots of elements, which may be longer. EMPTY_LIST is one shared instance marked
 * immutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList<E> extends ArrayListBase<E> implements RandomAccess {
    public static final ObjectArrayList<Object> EMPTY_LIST;
    public E[] elements;
    public int size;

    static {
        ObjectArrayList<Object> objectArrayList = new ObjectArrayList<>(0, new Object[0]);
        EMPTY_LIST = objectArrayList;
        // the shared empty instance is read-only
        objectArrayList.isMutable = false;
    }

    @Override
    public final boolean add(E e) {
        ensureIsMutable();
        int i = this.size;
        E[] eArr = this.elements;
        if (i == eArr.length) {
            // Grows to size * 3 / 2 + 1: a full array of 10 grows to 16, and an empty one to 1, so
            // the +1 lets a zero-length array grow.
            this.elements = (E[]) Arrays.copyOf(eArr, ((i * 3) / 2) + 1);
        }
        E[] eArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        eArr2[i2] = e;
        this.modCount++;
        return true;
    }

    /**
     * Wraps the given array as is, without copying, and treats its first i slots as elements; i
     * must not exceed the array length.
     */
    public ObjectArrayList(int i, Object[] objArr) {
        this.elements = (E[]) objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, E e) {
        ensureIsMutable();
        // i may equal size, which appends; any index outside 0..size reaches the out-of-bounds
        // throw below.
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                E[] eArr = this.elements;
                if (i2 < eArr.length) {
                    System.arraycopy(eArr, i, eArr, i + 1, i2 - i);
                } else {
                    // When the array is full, the gap at i is left while copying into the larger
                    // array, instead of shifting in place.
                    E[] eArr2 = (E[]) new Object[ArithmeticHelper.mulDivAdd(i2, 3, 2, 1)];
                    System.arraycopy(eArr, 0, eArr2, 0, i);
                    System.arraycopy(this.elements, i, eArr2, i + 1, this.size - i);
                    this.elements = eArr2;
                }
                this.elements[i] = e;
                this.size++;
                this.modCount++;
                return;
            }
        }
        Checks.throwIndexOutOfBounds(outOfBoundsMessage(i));
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            Checks.throwIndexOutOfBounds(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        return CompositeFunctions.buildString(35, i, this.size, "Index:", ", Size:");
    }

    @Override
    public final E get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final E remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        E[] eArr = this.elements;
        E e = eArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; any earlier removal moves the later elements
        // left by one.
        if (i < i2 - 1) {
            System.arraycopy(eArr, i + 1, eArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return e;
    }

    @Override
    public final E set(int i, E e) {
        ensureIsMutable();
        checkIndex(i);
        E[] eArr = this.elements;
        E e2 = eArr[i];
        eArr[i] = e;
        this.modCount++;
        return e2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableList2 withCapacity(int i) {
        // The capacity must hold every current element. Arrays.copyOf gives the new list its own
        // array, so later changes to either list do not reach the other.
        if (i < this.size) {
            GeneralUtils2.throwEmptyIllegalArgument();
            return null;
        }
        return new ObjectArrayList<>(this.size, Arrays.copyOf(this.elements, i));
    }
}
