/*
 * Growable list of primitive longs backed by an array plus a count of used slots; slots past size
 * are spare capacity. Boxed Long arguments are unboxed on the way in and values are boxed on the
 * way out. Each mutator first calls ensureIsMutable from the base class, then shifts or grows the
 * array. Growth sizes come from GeneralUtils2.scaleAndClamp on the current length. addAll from
 * another instance copies the raw array in one step instead of going element by element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList3 extends AbstractProtoList implements RandomAccess {
    /**
     * Shared zero-length array; every add path allocates a new array before writing, so it is
     * never written to.
     */
    public static final long[] EMPTY = new long[0];
    public long[] array;
    public int size;

    static {
        new LongArrayList3(LongArrayList3.EMPTY, 0, false);
    }

    public LongArrayList3() {
        this(LongArrayList3.EMPTY, 0, true);
    }

    /**
     * The given array is stored as is, not copied, and size must not exceed its length.
     */
    public LongArrayList3(long[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        long value = (Long) element;
        this.ensureIsMutable();
        // Index may equal size, which appends. Anything outside 0..size falls through to the index
        // error.
        if(index >= 0) {
            if(index <= this.size) {
                int next = index + 1;
                // When there is room, the tail shifts right by one. Example: size 3, index 1 moves
                // slots 1..2 to 2..3.
                if(this.size < this.array.length) {
                    System.arraycopy(this.array, index, this.array, next, this.size - index);
                }
                else {
                    // When full, a larger array is allocated and head and tail are copied around a
                    // gap at index.
                    long[] grown = new long[GeneralUtils2.scaleAndClamp(this.array.length, 3, 2, 1, 10)];
                    System.arraycopy(this.array, 0, grown, 0, index);
                    System.arraycopy(this.array, index, grown, next, this.size - index);
                    this.array = grown;
                }

                this.array[index] = value;
                ++this.size;
                ++this.modCount;
                return;
            }
        }

        Checks.throwIndexError(CompatUtils2.concatIntPair("Index:", index, ", Size:", this.size));
    }

    @Override
    public final boolean add(Object element) {
        // A null element fails while unboxing with NullPointerException.
        this.addLong((Long) element);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureIsMutable();
        Objects.requireNonNull(collection);
        // Other collection types go through the base class's element-wise addAll.
        if(!(collection instanceof LongArrayList3)) {
            return super.addAll(collection);
        }

        LongArrayList3 other = (LongArrayList3) collection;
        int otherSize = other.size;
        // An empty source changes nothing and reports false, though the mutability check has
        // already run.
        if(otherSize == 0) {
            return false;
        }

        // The guard uses subtraction so the check itself cannot overflow. Example: size
        // MAX_VALUE-5 and otherSize 10 give 5 >= 10, which is false, so a capacity overflow is
        // thrown.
        if(Integer.MAX_VALUE - this.size >= otherSize) {
            int newSize = this.size + otherSize;
            if(newSize > this.array.length) {
                // Grows to exactly the needed size, with no spare capacity.
                this.array = Arrays.copyOf(this.array, newSize);
            }

            System.arraycopy(other.array, 0, this.array, this.size, other.size);
            this.size = newSize;
            ++this.modCount;
            return true;
        }

        StringFormatter.throwCapacityOverflow();
        return false;
    }

    /**
     * Primitive read that avoids boxing; otherwise the same as get.
     */
    public final long getLong(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    public final void addLong(long value) {
        this.ensureIsMutable();
        if(this.size == this.array.length) {
            long[] grown = new long[GeneralUtils2.scaleAndClamp(this.array.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, grown, 0, this.size);
            this.array = grown;
        }

        this.array[this.size++] = value;
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) != -1;
    }

    public final void checkIndex(int index) {
        if(index >= 0 && index < this.size) {
            return;
        }

        Checks.throwIndexError(CompatUtils2.concatIntPair("Index:", index, ", Size:", this.size));
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Other List types are compared by the base class.
        if(!(other instanceof LongArrayList3)) {
            return super.equals(other);
        }

        LongArrayList3 otherList = (LongArrayList3) other;
        if(this.size != otherList.size) {
            return false;
        }

        long[] otherArray = otherList.array;
        // Only the first size slots are compared; spare capacity is ignored.
        for(int i = 0; i < this.size; ++i) {
            if(this.array[i] != otherArray[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for(int i = 0; i < this.size; ++i) {
            long value = this.array[i];
            // Uses Long.hashCode per element inside the 31-based List formula, so the result
            // equals that of any List holding the same Long values.
            result = result * 31 + (int) (value ^ value >>> 32);
        }

        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // Any non-Long returns -1. Example: contains(1) with an Integer argument is false even
        // when 1L is stored.
        if(!(element instanceof Long)) {
            return -1;
        }

        long value = (Long) element;
        int size = this.size;
        for(int i = 0; i < size; ++i) {
            if(this.array[i] == value) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        long removed = this.array[index];
        // Removing the last element needs no shift.
        if(index < this.size - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureIsMutable();
        // Copies the tail down over the range. Example: size 5, removing [1,3) moves slots 3..4 to
        // 1..2 and leaves size 3; an empty range changes no elements.
        if(toIndex >= fromIndex) {
            System.arraycopy(this.array, toIndex, this.array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
            return;
        }

        Checks.throwIndexError("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object element) {
        // Replacing an element leaves size and modCount unchanged.
        long value = (Long) element;
        this.ensureIsMutable();
        this.checkIndex(index);
        long previous = this.array[index];
        this.array[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ExtendableList mutableCopyWithCapacity(int capacity) {
        // Capacity must be at least size. A capacity of 0, which only passes when the list is
        // empty, reuses EMPTY; otherwise the copy is padded with zeros up to capacity.
        if(capacity >= this.size) {
            long[] copy = capacity == 0 ? LongArrayList3.EMPTY : Arrays.copyOf(this.array, capacity);
            return new LongArrayList3(copy, this.size, true);
        }

        GeneralUtils2.throwEmptyIllegalArgument();
        return null;
    }
}
