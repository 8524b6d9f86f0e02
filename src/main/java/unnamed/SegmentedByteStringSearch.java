/*
 * Finds which segment of an okio SegmentedByteString holds a given byte position. It
 * binary-searches the first segmentCount directory entries, which okio keeps as cumulative segment
 * end offsets. For example, segments of sizes 5 and 3 give ends 5 and 8. Position 4 searches for
 * 5, matches index 0 exactly, and returns segment 0. Position 5 searches for 6, misses with
 * insertion point 1, and returns segment 1.
 */
package unnamed;

import okio.SegmentedByteString;

public final class SegmentedByteStringSearch {
    public static final int segmentIndexFor(SegmentedByteString segmentedByteString, int pos) {
        int[] directory = segmentedByteString.getDirectory$okio();
        // Searching for pos + 1 makes the last byte of a segment match that segment's end offset
        // exactly.
        int target = pos + 1;
        int segmentCount = segmentedByteString.getSegments$okio().length;
        int high = segmentCount - 1;
        int low = 0;
        int index;
        // Binary search over the first segmentCount entries of the directory.
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            index = (low + high) >>> 1;
            int midValue = directory[index];
            if (midValue < target) {
                low = index + 1;
                continue;
            }
            if (midValue <= target) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        // A miss leaves -(insertion point) - 1, and flipping the bits recovers the insertion
        // point. That is the first segment whose end exceeds pos + 1; in the example above, -2 ^
        // -1 gives 1.
        return index ^ (-1);
    }
}
