/*
 * Growable list of primitive doubles kept in a backing array, where only the first size slots
 * count. Boxed Double values come in through add, set and contains and go out of get and remove.
 * Changes first call ensureIsMutable. When an insert finds the array full, it grows through
 * StringFormatter.growCapacity. Fast paths in addAll and equals read the size and elements of a
 * DoubleArrayList directly; any other collection goes to the base class.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList2 extends ArrayListBase implements MutableList, RandomAccess {
    public double[] elements;
    public int size;

    static {
        new DoubleArrayList2(new double[0], 0).isMutable = false;
    }

    /**
     * The array is used as given, not copied, and size must not exceed its length.
     */
    public DoubleArrayList2(double[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public boolean add(Object obj) {
        appendDouble((Double) obj);
        return true;
    }

    @Override
    public void add(int i, Object obj) {
        double value = (Double) obj;
        ensureIsMutable();
        // Example: with size 3 and an array of length 10, inserting at index 1 moves elements 1
        // and 2 up to slots 2 and 3, writes slot 1 and makes size 4. Index size itself appends;
        // any index outside 0 to size goes to Checks.throwIndexOutOfBounds.
        if (i >= 0) {
            int size = this.size;
            if (i <= size) {
                double[] elements = this.elements;
                if (size < elements.length) {
                    System.arraycopy(elements, i, elements, i + 1, size - i);
                } else {
                    // A full array is replaced by a larger one. The head before i and the tail
                    // from i are copied in with a one-slot gap at i.
                    double[] grown = new double[StringFormatter.growCapacity(size, 3, 2, 1)];
                    System.arraycopy(elements, 0, grown, 0, i);
                    System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
                    this.elements = grown;
                }
                this.elements[i] = value;
                this.size++;
                modCount++;
                return;
            }
        }
        Checks.throwIndexOutOfBounds(outOfBoundsMessage(i));
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = MessageUtil.UTF_8;
        collection.getClass();
        // A null collection throws NullPointerException at getClass before this point.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList other = (DoubleArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        // Checked as a subtraction so that size plus otherSize cannot overflow int.
        if (Integer.MAX_VALUE - this.size < otherSize) {
            StringFormatter.throwOverflow();
            return false;
        }
        int newSize = this.size + otherSize;
        double[] elements = this.elements;
        // Grows to exactly newSize, leaving no spare room.
        if (newSize > elements.length) {
            this.elements = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    /**
     * Appends without touching modCount. A full array is first copied into a larger one.
     */
    public void appendDouble(double d) {
        ensureIsMutable();
        int size = this.size;
        double[] elements = this.elements;
        if (size == elements.length) {
            double[] grown = new double[StringFormatter.growCapacity(size, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, size);
            this.elements = grown;
        }
        double[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = d;
    }

    /**
     * Valid indices run from 0 to size minus 1, so any index is rejected on an empty list.
     */
    public void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        Checks.throwIndexOutOfBounds(outOfBoundsMessage(i));
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public String outOfBoundsMessage(int i) {
        return CompositeFunctions.buildString(35, i, this.size, "Index:", ", Size:");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList other = (DoubleArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        double[] otherElements = other.elements;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN, while 0.0 and -0.0 differ.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int i) {
        checkIndex(i);
        return Double.valueOf(this.elements[i]);
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            hash = (hash * 31) + MessageUtil.hashLong(Double.doubleToLongBits(this.elements[i]));
        }
        return hash;
    }

    @Override
    public int indexOf(Object obj) {
        // Non-Double arguments, null included, give -1.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double value = ((Double) obj).doubleValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            // Uses numeric ==, so NaN is never found, and 0.0 matches -0.0, unlike in equals.
            if (this.elements[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        double[] elements = this.elements;
        Double removed = Double.valueOf(elements[i]);
        int size = this.size;
        // Removing the last element needs no shift. Otherwise the tail moves down one slot.
        if (i < size - 1) {
            System.arraycopy(elements, i + 1, elements, i, size - i - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Example: with size 5, removing from 1 to 3 copies elements 3 and 4 into slots 1 and 2
        // and leaves size 3.
        if (toIndex >= fromIndex) {
            double[] elements = this.elements;
            System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            modCount++;
            return;
        }
        Checks.throwIndexOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public Object set(int i, Object obj) {
        // The value is unboxed before the mutability and index checks. A null throws
        // NullPointerException, and a non-Double throws ClassCastException. modCount stays the
        // same because size does not change.
        double value = ((Double) obj).doubleValue();
        ensureIsMutable();
        checkIndex(i);
        double[] elements = this.elements;
        double previous = elements[i];
        elements[i] = value;
        return Double.valueOf(previous);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public ProtobufList withCapacity(int i) {
        // The copy gets a fresh array of length i holding the current elements, so the two lists
        // share no storage. A capacity below size goes to ArgumentErrors.throwIllegalArgument.
        if (i >= this.size) {
            return new DoubleArrayList2(Arrays.copyOf(this.elements, i), this.size);
        }
        ArgumentErrors.throwIllegalArgument();
        return null;
    }

    /**
     * Starts empty with room for 10 elements before the first growth.
     */
    public DoubleArrayList2() {
        this(new double[10], 0);
    }
}
