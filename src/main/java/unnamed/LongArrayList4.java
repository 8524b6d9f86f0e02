/*
 * Growable list of primitive longs: elements is the backing array and size counts its live prefix,
 * with slots past size left stale. Reads box values to Long. Each mutator checks mutability first,
 * then adjusts the array and bumps modCount for structural changes. Bounds and range failures go
 * through Failures.raise.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList4 extends BaseArrayList implements RandomAccess {
    /**
     * Capacity must stay at least size.
     */
    public long[] elements;
    public int size;

    static {
        new LongArrayList4().isMutable = false;
    }

    public LongArrayList4() {
        this(new long[10], 0);
    }

    /**
     * Uses the given array directly without copying; start is the number of live elements.
     */
    public LongArrayList4(long[] element, int start) {
        super();
        this.elements = element;
        this.size = start;
    }

    /**
     * Shifts the tail left by one: [5,6,7] with remove(0) copies two values to give [6,7,7] with
     * size 2, leaving the last slot stale.
     */
    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        long[] elements = this.elements;
        long removed = elements[index];

        int size = this.size;
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }

        this.size = this.size - 1;
        this.modCount++;

        return removed;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int oldCapacity) {
        // The requested capacity must hold every live element; Arrays.copyOf pads the extra slots
        // with zeros.
        if (oldCapacity >= this.size) {
            long[] newElementData = Arrays.copyOf(this.elements, oldCapacity);
            return new LongArrayList4(newElementData, this.size);
        }
        GeneralUtils2.throwEmptyIllegalArgument();
        return null;
    }

    @Override
    public final void add(int n, Object n2) {
        insertAt(n, (Long) n2);
    }

    @Override
    public final boolean addAll(Collection items) {
        super.ensureMutable();
        Charset charset = DataUtils.CHARSET;
        // Throws NullPointerException for a null collection before any work is done.
        items.getClass();
        if (!(items instanceof LongArrayList4)) {
            return super.addAll(items);
        } else {
            LongArrayList4 other = (LongArrayList4) items;
            int oSize = other.size;

            if (oSize == 0) {
                return false;
            } else {
                int size = this.size;

                // Checks for overflow without computing the sum: with size 2147483643 and 10
                // incoming, 4 < 10 fails.
                if (0x7FFFFFFF - size < oSize) {
                    Capacities.overflow();
                    return false;
                } else {
                    size = this.size + oSize;
                    if (size > this.elements.length) {
                        // Grows to exactly the combined size, leaving no spare room.
                        this.elements = Arrays.copyOf(this.elements, size);
                    }

                    System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
                    this.size = size;
                    this.modCount += 1;

                    return true;
                }
            }
        }
    }

    public final void checkIndex(int index) {
        if (index >= 0 && index < this.size) {
            return;
        }
        Failures.raise(outOfBoundsMessage(index));
    }

    public final String outOfBoundsMessage(int index) {
        return StringFormats.join(35, index, this.size, "Index:", ", Size:");
    }

    /**
     * index may equal size, which appends. With room, the tail shifts right in place. When the
     * array is full, a new array sized by Capacities.grow is filled around a one-slot gap, so
     * [1,2] at capacity 2 with insertAt(1, 9) becomes [1,9,2].
     */
    public final void insertAt(int index, long value) {
        ensureMutable();
        if (index < 0 || index > this.size) {
            Failures.raise(outOfBoundsMessage(index));
            return;
        }

        long[] elemArr = this.elements;
        int s = this.size;

        if (s < elemArr.length) {
            System.arraycopy(this.elements, index, elemArr, index + 1, s - index);
        } else {
            int newCapacity = Capacities.grow(s, 3, 2, 1);
            long[] grown = new long[newCapacity];
            System.arraycopy(elemArr, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }

        this.elements[index] = value;
        this.size = this.size + 1;
        this.modCount++;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LongArrayList4)) {
            return super.equals(obj);
        }

        LongArrayList4 other = (LongArrayList4) obj;
        if (this.size != other.size) {
            return false;
        }

        long[] otherElements = other.elements;

        // Only the live prefix is compared, so capacity and stale slots never affect equality.
        int i = 0;
        while (i < this.size) {
            if (this.elements[i] == otherElements[i]) {
                i++;
                continue;
            }

            return false;
        }

        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final int hashCode() {
        // Folds the live elements with factor 31 from a start of 1, so an empty list hashes to 1.
        int result = 1;

        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + DataUtils.hashLong(this.elements[i]);
        }

        return result;
    }

    @Override
    public final boolean remove(Object obj) {
        int i = 0;
        ensureMutable();

        while (true) {
            if (i >= this.size) {
                return false;
            }

            // Removes only the first match. The element is boxed to Long for equals, so an Integer
            // argument never matches.
            if (obj.equals(this.elements[i])) {
                long[] elemArr = this.elements;
                System.arraycopy(elemArr, i + 1, elemArr, i, this.size - i - 1);
                this.size = this.size - 1;
                this.modCount++;

                return true;
            }

            i++;
        }
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        super.ensureMutable();
        // The tail from toIndex moves down to fromIndex: size 5 with range 1 to 3 copies two
        // values and leaves size 3.
        if (toIndex >= fromIndex) {
            long[] elemArr = this.elements;
            System.arraycopy(elemArr, toIndex, elemArr, fromIndex, this.size - toIndex);
            this.size = this.size - (toIndex - fromIndex);
            this.modCount += 1;

            return;
        }

        Failures.raise("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object value) {
        // The value is unboxed before the mutability check, so a non-Long argument fails with
        // ClassCastException first.
        long longValue = ((Long) value).longValue();

        ensureMutable();
        checkIndex(index);
        long old = this.elements[index];
        // Replacing a value is not a structural change, so modCount stays the same.
        this.elements[index] = longValue;

        return old;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Inserting at size never shifts existing values.
     */
    public final void appendLong(long value) {
        insertAt(this.size, value);
    }
}
