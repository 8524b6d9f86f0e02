/*
 * Base for a list of ints held in the first size slots of values, an array that may be longer than
 * size. Element access, equality, hashing and text output read only those first size slots, so
 * spare capacity does not change their results.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public abstract class IntList {
    public int size;
    public int[] values;

    public final int get(int i) {
        if (i >= 0 && i < this.size) {
            return this.values[i];
        }
        // Any index outside 0 to size - 1 is reported through Checks.throwIndexOutOfBounds.
        Checks.throwIndexOutOfBounds("Index must be between 0 and size");
        return 0;
    }

    // Returns the last element without removing it.
    public final int pop() {
        int i = this.size;
        if (i != 0) {
            return this.values[i - 1];
        }
        // Calling this on an empty list is reported through FunctionalHelper.throwNoSuchElement.
        FunctionalHelper.throwNoSuchElement("IntList is empty.");
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntList) {
            IntList intList = (IntList) obj;
            int i = intList.size;
            int i2 = this.size;
            if (i == i2) {
                int[] iArr = this.values;
                int[] iArr2 = intList.values;
                // For size 0 the range is empty (first above last), so two empty lists compare
                // equal at once.
                IntProgression indices = kotlin.ranges.RangesKt.until(0, i2);
                int i3 = indices.getFirst();
                int i4 = indices.getLast();
                if (i3 > i4) {
                    return true;
                }
                // Compares index by index and stops at the first mismatch, so [1, 2] against [1,
                // 3] returns false at index 1.
                while (iArr[i3] == iArr2[i3]) {
                    if (i3 == i4) {
                        return true;
                    }
                    i3++;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.values;
        int i = this.size;
        int hash = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Each element's hash is multiplied by 31 and summed, so order does not affect the
            // result: [1, 2] and [2, 1] both hash to 93.
            hash += Integer.hashCode(iArr[i2]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] iArr = this.values;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            int elementData = iArr[i2];
            // The separator goes before every element but the first, so a list of 1, 2 and 3
            // prints as [1, 2, 3].
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(elementData);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
