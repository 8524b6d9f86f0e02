/*
 * Builds an IntList3 holding the given ints in order. EMPTY is one shared zero-capacity list.
 */
package unnamed;

public final class IntListFactory {
    public static final IntList3 EMPTY = new IntList3(0);

    /**
     * For example, listOf(4, 7) creates a list with capacity 2, copies both values to positions 0
     * and 1, and sets size to 2.
     */
    public static final IntList3 listOf(int... elements) {
        IntList3 list = new IntList3(elements.length);
        int start = list.size;
        // The list is new, so start is 0 and equals size. In practice neither this check nor the
        // shift below runs, and the elements land at the front.
        if (start < 0) {
            Checks.throwIndexOutOfBounds("");
            return null;
        }
        if (elements.length == 0) {
            return list;
        }
        list.ensureCapacity(elements.length + start);
        int[] values = list.values;
        int size = list.size;
        if (start != size) {
            ArrayUtils.copyRangeInts(start + elements.length, start, size, values, values);
        }
        ArrayUtils.copyRangeIntsWithDefaults(start, 0, 12, elements, values);
        // Size grows only after the copy, so the list never reports slots that have not yet been
        // filled.
        list.size += elements.length;
        return list;
    }
}
