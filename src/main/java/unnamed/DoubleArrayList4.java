/*
 * Growable list of primitive doubles that boxes values only at the List boundary. The values array
 * holds the elements in its first size slots, and any spare capacity beyond that holds stale or
 * zero values. Every mutator first calls ensureMutable, and structural changes bump modCount so
 * the base class can detect concurrent modification. Bulk adds from another DoubleArrayList4 copy
 * arrays directly, and other collections go through the base class.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList4 extends BaseArrayList implements RandomAccess {

    /**
     * Only indices 0 to size - 1 are meaningful; values.length is the capacity and may be larger
     * than size.
     */
    public double[] values;
    public int size;

    static {
        new DoubleArrayList4().mutable = false;
    }

    /**
     * The array is stored as given, not copied, so the caller must not keep changing it.
     */
    public DoubleArrayList4(double[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        double[] array = this.values;
        double removed = array[index];
        int count = this.size;
        // The tail is shifted left only when the removed element is not the last. Example: with
        // size 5, removing index 1 copies the 3 elements at 2..4 down to 1..3.
        if (index < count - 1) {
            System.arraycopy(array, index + 1, array, index, count - index - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    public DoubleArrayList4() {
        this(new double[10], 0);
    }

    /**
     * This copies the list into a new array of the given capacity, not a range of it. The capacity
     * must be at least size. Example: size 4 and capacity 10 give a 10-slot array holding the same
     * 4 values.
     */
    @Override
    public final CopyableList subList(int capacity) {
        if (capacity >= size) {
            return new DoubleArrayList4(Arrays.copyOf(this.values, capacity), this.size);
        }
        GeneralUtils2.throwEmptyIllegalArgument();
        return null;
    }

    @Override
    public final void add(int index, Object obj) {
        // The element is unboxed by the cast, so a null or non-Double value throws before anything
        // changes.
        insert(index, (Double) obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoUtil.CHARSET;
        // Rejects a null collection with a NullPointerException.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList4)) {
            return super.addAll(collection);
        }
        DoubleArrayList4 other = (DoubleArrayList4) collection;
        int otherSize = other.size;
        // Adding an empty list changes nothing and reports false.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Written as a subtraction so the check itself cannot overflow. Example: 10 current and 5
        // incoming elements pass and give newSize 15.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            double[] array = this.values;
            if (newSize > array.length) {
                // Growth here is to exactly newSize, with no spare slots.
                this.values = Arrays.copyOf(array, newSize);
            }
            // When other is this same list, otherSize was read before the copy, so exactly the
            // original elements are appended once.
            System.arraycopy(other.values, 0, this.values, this.size, other.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        StringFormatter.throwCapacityOverflow();
        return false;
    }

    public final void insert(int index, double element) {
        ensureMutable();
        // An index equal to size is allowed and appends at the end.
        if (index < 0 || index > this.size) {
            Checks.throwIndexOutOfBounds(outOfBoundsMessage(index));
            return;
        }
        double[] array = this.values;
        // If there is spare capacity, the tail moves right by one. Example: with size 3, inserting
        // at 1 moves 2 elements.
        if (this.size < array.length) {
            System.arraycopy(array, index, array, index + 1, this.size - index);
        } else {
            // The array is full, so a larger one is built, with the prefix and suffix copied
            // around a gap at index.
            double[] grown = new double[StringFormatter.scaledCapacity(this.size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, index);
            System.arraycopy(this.values, index, grown, index + 1, this.size - index);
            this.values = grown;
        }
        this.values[index] = element;
        this.size++;
        this.modCount++;
    }

    /**
     * Valid element indices are 0 to size - 1; insert allows size as well.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            Checks.throwIndexOutOfBounds(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return CompositeFunctions.buildString(35, index, this.size, "Index:", ", Size:");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other lists are compared by the base class's element-wise equals.
        if (!(obj instanceof DoubleArrayList4)) {
            return super.equals(obj);
        }
        DoubleArrayList4 other = (DoubleArrayList4) obj;
        if (this.size != other.size) {
            return false;
        }
        double[] otherValues = other.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Double.valueOf(this.values[index]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Each element is hashed by its raw bit pattern and combined with a factor of 31. An
            // empty list hashes to 1.
            result = (result * 31) + ProtoUtil.hashLong(Double.doubleToLongBits(this.values[i]));
        }
        return result;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            // The primitive is boxed to a Double, so only a Double with the same value matches; an
            // Integer 1 does not match 1.0. Only the first match is removed, and a null argument
            // throws.
            if (obj.equals(this.values[i])) {
                double[] array = this.values;
                System.arraycopy(array, i + 1, array, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Example: on size 5, removing 1 to 3 copies the 2 elements from index 3 to index 1,
        // leaving size 3. No other bounds are checked here.
        if (toIndex >= fromIndex) {
            double[] array = this.values;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        Checks.throwIndexOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object obj) {
        // The value is unboxed before the mutability check, so a wrong type fails first even on an
        // immutable list. Replacing a value is not a structural change, so modCount stays the
        // same.
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        checkIndex(index);
        double[] array = this.values;
        double previous = array[index];
        array[index] = doubleValue;
        return Double.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
