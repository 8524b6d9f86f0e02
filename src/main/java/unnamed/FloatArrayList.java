/*
 * Implements a growable list of primitive floats, backed by an array plus a separate count of the
 * slots in use. Boxed Float values from the List API are unboxed on the way in and boxed on the
 * way out, while addFloat appends without boxing. Mutating methods first call ensureIsMutable.
 * When the array is full it grows through ListCapacity.grow, and bad indices are reported through
 * IndexChecks with an "Index:…, Size:…" message. equals and hashCode work on float bit patterns,
 * but indexOf uses primitive ==.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends ArrayListBase implements PrimitiveFloatList, RandomAccess {
    /**
     * Backing storage. Slots from index count upward are spare capacity and hold no list elements.
     */
    public float[] array;
    /**
     * Number of live elements. Every growth path keeps it no larger than array.length.
     */
    public int count;

    public FloatArrayList() {
        // Starts with room for ten floats and no elements.
        this(new float[10], 0);
    }

    @Override
    public final boolean add(Object obj) {
        addFloat(((Float) obj).floatValue());
        return true;
    }

    @Override
    public final void add(int i10, Object obj) {
        int i11;
        float floatValue = ((Float) obj).floatValue();
        ensureIsMutable();
        // An index equal to count appends. Anything outside 0..count is reported as out of bounds
        // and nothing changes.
        if (i10 >= 0 && i10 <= (i11 = this.count)) {
            float[] fArr = this.array;
            // There is room, so the tail shifts one slot right in place to open index i10. For
            // example, with count 4 and i10 1, three elements move.
            if (i11 < fArr.length) {
                System.arraycopy(fArr, i10, fArr, i10 + 1, i11 - i10);
            } else {
                // The array is full, so the elements are copied into a larger array in two pieces.
                // The gap is left at i10, so each element moves only once.
                float[] fArr2 = new float[ListCapacity.grow(i11, 3, 2, 1)];
                System.arraycopy(fArr, 0, fArr2, 0, i10);
                System.arraycopy(this.array, i10, fArr2, i10 + 1, this.count - i10);
                this.array = fArr2;
            }
            this.array[i10] = floatValue;
            this.count++;
            modCount++;
            return;
        }
        IndexChecks.outOfBounds(makeOutOfBoundsMessage(i10));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = MessageUtil.UTF_8;
        // getClass() makes a null collection throw NullPointerException before the list is
        // touched.
        collection.getClass();
        // Only another FloatArrayList gets the bulk array copy. Any other collection goes through
        // the superclass addAll.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i10 = floatArrayList.count;
        if (i10 == 0) {
            return false;
        }
        int i11 = this.count;
        // Checks that count plus the added size stays within Integer.MAX_VALUE before summing.
        // With count 5 and 3 to add, a shorter array grows to exactly 8.
        if (Integer.MAX_VALUE - i11 >= i10) {
            int i12 = i11 + i10;
            float[] fArr = this.array;
            if (i12 > fArr.length) {
                // Grows to the exact size needed, with no spare capacity.
                this.array = Arrays.copyOf(fArr, i12);
            }
            System.arraycopy(floatArrayList.array, 0, this.array, this.count, floatArrayList.count);
            this.count = i12;
            modCount++;
            return true;
        }
        ListCapacity.overflow();
        return false;
    }

    /**
     * Appends one float. When count equals the array length, it first copies everything into a
     * larger array.
     */
    public final void addFloat(float f10) {
        ensureIsMutable();
        int i10 = this.count;
        float[] fArr = this.array;
        if (i10 == fArr.length) {
            float[] fArr2 = new float[ListCapacity.grow(i10, 3, 2, 1)];
            System.arraycopy(fArr, 0, fArr2, 0, i10);
            this.array = fArr2;
        }
        float[] fArr3 = this.array;
        int i11 = this.count;
        this.count = i11 + 1;
        fArr3[i11] = f10;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * Valid indices for get, set and remove are 0 to count-1, whereas add(int, Object) also
     * accepts count.
     */
    public final void ensureIndexInRange(int i10) {
        if (i10 >= 0 && i10 < this.count) {
            return;
        }
        IndexChecks.outOfBounds(makeOutOfBoundsMessage(i10));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.count != floatArrayList.count) {
            return false;
        }
        float[] fArr = floatArrayList.array;
        for (int i10 = 0; i10 < this.count; i10++) {
            // Compares bit patterns, as Float.equals does, so NaN matches NaN and 0.0f does not
            // match -0.0f.
            if (Float.floatToIntBits(this.array[i10]) != Float.floatToIntBits(fArr[i10])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i10) {
        ensureIndexInRange(i10);
        return Float.valueOf(this.array[i10]);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold as List.hashCode over the float bit patterns, so lists that
        // are equal here hash alike.
        int i10 = 1;
        for (int i11 = 0; i11 < this.count; i11++) {
            i10 = (i10 * 31) + Float.floatToIntBits(this.array[i11]);
        }
        return i10;
    }

    @Override
    public final int indexOf(Object obj) {
        // Anything that is not a Float, null included, gives -1.
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int i10 = this.count;
        for (int i11 = 0; i11 < i10; i11++) {
            // Primitive == is used here, so a NaN is never found and 0.0f matches -0.0f, unlike in
            // equals.
            if (this.array[i11] == floatValue) {
                return i11;
            }
        }
        return -1;
    }

    public final String makeOutOfBoundsMessage(int i10) {
        return CompositeFunctions.buildString(35, i10, this.count, "Index:", ", Size:");
    }

    @Override
    public final Object remove(int i10) {
        ensureIsMutable();
        ensureIndexInRange(i10);
        float[] fArr = this.array;
        float f10 = fArr[i10];
        int i11 = this.count;
        // Removing the last element needs no shift. Otherwise the tail moves one slot left: with
        // count 4, removing index 1 copies 2 elements.
        if (i10 < i11 - 1) {
            System.arraycopy(fArr, i10 + 1, fArr, i10, (i11 - i10) - 1);
        }
        this.count--;
        modCount++;
        return Float.valueOf(f10);
    }

    @Override
    public final void removeRange(int i10, int i11) {
        ensureIsMutable();
        // Removes the range [i10, i11) by sliding the elements from i11 down. With count 6 and
        // range 1..3, three elements move and count becomes 4. Only toIndex < fromIndex is
        // rejected here.
        if (i11 >= i10) {
            float[] fArr = this.array;
            System.arraycopy(fArr, i11, fArr, i10, this.count - i11);
            this.count -= i11 - i10;
            modCount++;
            return;
        }
        IndexChecks.outOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i10, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureIsMutable();
        ensureIndexInRange(i10);
        float[] fArr = this.array;
        float f10 = fArr[i10];
        // Replacing a value leaves the size the same, so modCount is not bumped.
        fArr[i10] = floatValue;
        return Float.valueOf(f10);
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i10) {
        // The copy gets capacity i10 and keeps the same count. A capacity smaller than count goes
        // to ArgumentChecks.illegalArgument.
        if (i10 >= this.count) {
            return new FloatArrayList(Arrays.copyOf(this.array, i10), this.count);
        }
        ArgumentChecks.illegalArgument();
        return null;
    }

    static {
        // Builds an empty, immutable instance over a zero-length array.
        new FloatArrayList(new float[0], 0).isMutable = false;
    }

    /**
     * Uses the given array directly rather than copying it. The first i10 slots are taken as the
     * live elements.
     */
    public FloatArrayList(float[] fArr, int i10) {
        this.array = fArr;
        this.count = i10;
    }
}
