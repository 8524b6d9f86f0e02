/*
 * Growable list of primitive doubles. elements holds the values in slots 0 to size-1, with any
 * spare capacity after them, and the List methods box and unbox Double at the boundary. Structural
 * changes call the base class's ensureMutable first. When the array is full, the new length comes
 * from GeneralUtils2.scaleAndClamp applied to the old length. Bulk adds from another
 * DoubleArrayList copy its raw array directly; other collections fall back to the base addAll.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtoList implements RandomAccess, ProtoList {
    /**
     * Zero-length array shared by empty lists. Its length is 0, so the first insertion always
     * takes the grow path.
     */
    public static final double[] EMPTY_ARRAY = new double[0];
    /**
     * Capacity can exceed size. Slots from size upward hold no list elements.
     */
    public double[] elements;
    public int size;

    static {
        new DoubleArrayList(EMPTY_ARRAY, 0, false);
    }

    public DoubleArrayList() {
        this(EMPTY_ARRAY, 0, true);
    }

    /**
     * Adopts the given array as storage. size counts how many leading slots are live.
     */
    public DoubleArrayList(double[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        append(((Double) obj).doubleValue());
        return true;
    }

    public final void add(int index, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        // index may equal size, which inserts at the end; anything outside 0..size fails with an
        // Index:/Size: message. Example: with size 3 and capacity 4, inserting at 1 moves slots
        // 1–2 to 2–3 and then writes slot 1.
        if (index >= 0) {
            int size = this.size;
            if (index <= size) {
                int next = index + 1;
                double[] elements = this.elements;
                if (size < elements.length) {
                    System.arraycopy(elements, index, elements, next, size - index);
                } else {
                    // The array is full, so the head and the tail are copied into a larger array
                    // with slot index left open for the new value.
                    double[] grown = new double[GeneralUtils2.scaleAndClamp(elements.length, 3, 2, 1, 10)];
                    System.arraycopy(this.elements, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, next, this.size - index);
                    this.elements = grown;
                }
                this.elements[index] = doubleValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        Checks.fail(MessageFormatter.formatIndexMessage(this.size, index, (byte) 13, "Index:", ", Size:"));
    }

    public final boolean addAll(Collection collection) {
        ensureMutable();
        // Throws on a null collection before anything is read from it.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList other = (DoubleArrayList) collection;
        int otherSize = other.size;
        // Adding an empty list changes nothing and returns false without bumping modCount.
        if (otherSize == 0) {
            return false;
        }
        int size = this.size;
        // Written as a subtraction so that the check cannot overflow itself. For example, size
        // MAX_VALUE-1 plus 2 more would otherwise wrap to a negative size.
        if (Integer.MAX_VALUE - size < otherSize) {
            StringFormatter.reportOverflow();
            return false;
        }
        int newSize = size + otherSize;
        double[] elements = this.elements;
        if (newSize > elements.length) {
            // Grows to exactly newSize, with no spare room beyond it.
            this.elements = Arrays.copyOf(elements, newSize);
        }
        // Copies to the old size as the offset, which is why size is updated only after the copy.
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    public final void append(double value) {
        ensureMutable();
        int size = this.size;
        double[] elements = this.elements;
        // Grows only when every slot is in use; otherwise the value goes straight into slot size.
        if (size == elements.length) {
            double[] grown = new double[GeneralUtils2.scaleAndClamp(elements.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, grown, 0, this.size);
            this.elements = grown;
        }
        double[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    public final void checkIndex(int index) {
        // Valid indices run from 0 to size-1, so an empty list rejects every index.
        if (index < 0 || index >= this.size) {
            Checks.fail(MessageFormatter.formatIndexMessage(this.size, index, (byte) 13, "Index:", ", Size:"));
        }
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            // Any other list is compared element by element by the base class.
            return super.equals(obj);
        }
        DoubleArrayList other = (DoubleArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        double[] otherElements = other.elements;
        for (int index = 0; index < this.size; index++) {
            // Compares bit patterns, so here NaN equals NaN while 0.0 and -0.0 differ.
            if (Double.doubleToLongBits(this.elements[index]) != Double.doubleToLongBits(otherElements[index])) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int index) {
        checkIndex(index);
        return Double.valueOf(this.elements[index]);
    }

    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            long doubleToLongBits = Double.doubleToLongBits(this.elements[index]);
            byte[] bytes = com.google.android.gms.internal.measurement.i.a;
            // Uses the List.hashCode formula, with each element hashed the way Double.hashCode
            // does it: the low 32 bits XOR the high 32 bits.
            hash = (hash * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        }
        return hash;
    }

    public final int indexOf(Object obj) {
        // A non-Double argument, such as Integer 1, is never found, even if its value matches.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int size = this.size;
        for (int index = 0; index < size; index++) {
            // Uses ==, unlike equals, so NaN is never found and 0.0 matches -0.0.
            if (this.elements[index] == doubleValue) {
                return index;
            }
        }
        return -1;
    }

    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        double[] elements = this.elements;
        double removed = elements[index];
        int size = this.size;
        // Removing the last element needs no shift. Otherwise the tail moves one slot left over
        // the removed value.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, (size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(removed);
    }

    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // The range is half-open: fromIndex inclusive, toIndex exclusive. Example: with size 5,
        // range 1 to 3 moves slots 3–4 to 1–2 and leaves size 3.
        if (toIndex >= fromIndex) {
            double[] elements = this.elements;
            System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        Checks.fail("toIndex < fromIndex");
    }

    /**
     * Replaces the value in place and returns the old one. modCount is left alone because the size
     * does not change.
     */
    public final Object set(int index, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        checkIndex(index);
        double[] elements = this.elements;
        double previous = elements[index];
        elements[index] = doubleValue;
        return Double.valueOf(previous);
    }

    public final int size() {
        return this.size;
    }

    public final ProtoListView copyWithCapacity(int capacity) {
        // The requested capacity must hold every current element. Capacity 0 is reachable only by
        // an empty list, which then reuses EMPTY_ARRAY. Any other capacity gets a fresh copy, so
        // the result is independent and mutable.
        if (capacity < this.size) {
            GeneralUtils2.throwEmptyIllegalArgument();
            return null;
        }
        return new DoubleArrayList(capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity), this.size, true);
    }
}
