/*
 * Builds immutable string-keyed maps whose entries and value runs share one flat array, addressed
 * through offsets. The merge constructor walks both inputs in ascending key order. It copies the
 * run of a key found on one side, merges the two sorted runs of a shared key, and then closes the
 * slack left in the array. Entries hold EntryView objects that point back at this map and an entry
 * index, and entryAt returns null past the last entry, which ends the merge.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable map from string keys to sorted ranges of values. The entries are
 * stored at the front of {@code entryArray} and their values behind them;
 * {@code offsets[0]} holds the entry count and {@code offsets[i + 1]} the end
 * of the values of entry i.
 */
public final class ArrayEntryMap extends AbstractMap {
    public static final EmptyMarker2 EMPTY_ENTRIES = new EmptyMarker2();
    /**
     * entrySet returns this view, which is built with index -1 rather than an entry index.
     */
    public final EntryView entryView = new EntryView(this, -1);
    /**
     * cachedHash and cachedString stay null until the first hashCode or toString call and are
     * reused afterwards, so the contents must not change after construction.
     */
    public Integer cachedHash = null;
    public String cachedString = null;
    public final Object[] entryArray;
    public final int[] offsets;

    public ArrayEntryMap() {
        // The list is empty, so neither loop body runs: the map has no entries, offsets {0}
        // records zero entries with values starting at 0, and isSparse(0, 0) is false.
        List list = Collections.EMPTY_LIST;
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            EntryBuilder first = (EntryBuilder) iterator.next();
            throw null;
        }
        int size = list.size();
        Object[] entries = new Object[size];
        Iterator valueIterator = list.iterator();
        if (valueIterator.hasNext()) {
            EntryBuilder first = (EntryBuilder) valueIterator.next();
            throw null;
        }
        int[] offsets = {0};
        entryArray = isSparse(size, 0) ? Arrays.copyOf(entries, 0) : entries;
        this.offsets = offsets;
    }

    /**
     * Merges two maps; the values of keys present in both are merged in order
     * and equal values are kept once.
     */
    public ArrayEntryMap(ArrayEntryMap left, ArrayEntryMap right) {
        int leftSize = left.size();
        // destOffset starts past a slot reserved for every entry of both inputs, because shared
        // keys are not known yet; it is where the next value is written.
        int destOffset = right.size() + leftSize;
        // offsets[size] is the end of a map's last value run, which is the used length of its
        // array, so totalLength has room for both inputs' entries and values.
        int totalLength = left.offsets[left.size()] + right.offsets[right.size()];
        int offsetsLength = destOffset + 1;
        Object[] entries = new Object[totalLength];
        int[] offsets = new int[offsetsLength];
        offsets[0] = destOffset;
        Map.Entry leftEntry = left.entryAt(0);
        Map.Entry rightEntry = right.entryAt(0);
        int rightIndex = 0;
        int leftIndex = 0;
        int destIndex = 0;
        mergeLoop:
        while (leftEntry != null || rightEntry != null) {
            int nextIndex = destIndex + 1;
            if (leftEntry != null) {
                if (rightEntry != null) {
                    int comparison = ((String) leftEntry.getKey()).compareTo((String) rightEntry.getKey());
                    if (comparison == 0) {
                        rightIndex++;
                        leftIndex++;
                        String key = (String) leftEntry.getKey();
                        // The new entry's view points at this map under construction and finds its
                        // values later through offsets.
                        entries[destIndex] = new AbstractMap.SimpleImmutableEntry<>(key, new EntryView(this, destIndex));
                        EntryView leftView = (EntryView) leftEntry.getValue();
                        EntryView rightView = (EntryView) rightEntry.getValue();
                        int leftPos = 0;
                        int rightPos = 0;
                        while (true) {
                            int leftEnd = leftView.getEnd();
                            ArrayEntryMap leftMap = leftView.map;
                            // Both runs are consumed: the end of this entry's values is recorded
                            // and both inputs advance; continuing mergeLoop skips the destIndex
                            // update at the bottom, so it is done here.
                            if (leftPos >= leftEnd - leftView.getStart()
                                    && rightPos >= rightView.getEnd() - rightView.getStart()) {
                                offsets[nextIndex] = destOffset;
                                leftEntry = left.entryAt(leftIndex);
                                rightEntry = right.entryAt(rightIndex);
                                destIndex = nextIndex;
                                continue mergeLoop;
                            }
                            // An exhausted side forces the other one; otherwise the values are compared.
                            int order;
                            if (leftPos == leftView.getEnd() - leftView.getStart()) {
                                order = 1;
                            } else if (rightPos == rightView.getEnd() - rightView.getStart()) {
                                order = -1;
                            } else {
                                order = 0;
                            }
                            int currentLeftPos;
                            if (order == 0) {
                                int leftValueIndex = leftView.getStart() + leftPos;
                                Object leftValue = leftMap.entryArray[leftValueIndex];
                                int rightValueIndex = rightView.getStart() + rightPos;
                                currentLeftPos = leftPos;
                                Object rightValue = rightView.map.entryArray[rightValueIndex];
                                // Example: left [1, 3] and right [3, 5] emit 1, then the equal 3
                                // once (taken from the right, advancing both), then 5, giving [1,
                                // 3, 5].
                                order = ValueOrdering.COMPARATOR.compare(leftValue, rightValue);
                            } else {
                                currentLeftPos = leftPos;
                            }
                            Object value;
                            if (order < 0) {
                                leftPos = currentLeftPos + 1;
                                int leftValueIndex = leftView.getStart() + currentLeftPos;
                                value = leftMap.entryArray[leftValueIndex];
                            } else {
                                int nextRightPos = rightPos + 1;
                                int rightValueIndex = rightView.getStart() + rightPos;
                                value = rightView.map.entryArray[rightValueIndex];
                                if (order == 0) {
                                    rightPos = nextRightPos;
                                    leftPos = currentLeftPos + 1;
                                } else {
                                    rightPos = nextRightPos;
                                    leftPos = currentLeftPos;
                                }
                            }
                            int nextOffset = destOffset + 1;
                            entries[destOffset] = value;
                            destOffset = nextOffset;
                        }
                    }
                    // Reached only with unequal keys, because an equal pair always continues
                    // mergeLoop; a positive result means the right key is smaller and goes first.
                    if (comparison >= 0) {
                        rightIndex++;
                        destOffset = copyEntry(rightEntry, destIndex, destOffset, entries, offsets);
                        rightEntry = right.entryAt(rightIndex);
                    } else {
                        leftIndex++;
                        destOffset = copyEntry(leftEntry, destIndex, destOffset, entries, offsets);
                        leftEntry = left.entryAt(leftIndex);
                    }
                } else {
                    leftIndex++;
                    destOffset = copyEntry(leftEntry, destIndex, destOffset, entries, offsets);
                    leftEntry = left.entryAt(leftIndex);
                }
            } else {
                rightIndex++;
                destOffset = copyEntry(rightEntry, destIndex, destOffset, entries, offsets);
                rightEntry = right.entryAt(rightIndex);
            }
            destIndex = nextIndex;
        }
        // Shared keys leave unused entry slots; move the values down to close the gap.
        int reservedCount = offsets[0];
        // gap is the number of shared keys. Left {a, b} and right {b, c} reserve 4 slots but use
        // 3, so gap is 1, every offset up to destIndex drops by 1, and offsets[0] becomes the real
        // count 3.
        int gap = reservedCount - destIndex;
        // When no key is shared nothing moves, so slots freed by values emitted once stay at the
        // array's end.
        if (gap != 0) {
            for (int k = 0; k <= destIndex; k++) {
                offsets[k] -= gap;
            }
            int newTotal = offsets[destIndex];
            int valueCount = newTotal - destIndex;
            Object[] compacted;
            // A smaller array is allocated only when isSparse finds the original too large.
            // Otherwise the values shift down inside it (System.arraycopy copes with the overlap),
            // and slots past newTotal keep their old contents.
            if (isSparse(totalLength, newTotal)) {
                compacted = new Object[newTotal];
                System.arraycopy(entries, 0, compacted, 0, destIndex);
            } else {
                compacted = entries;
            }
            System.arraycopy(entries, reservedCount, compacted, destIndex, valueCount);
            entries = compacted;
        }
        entryArray = entries;
        // Offsets past the last entry are unused and are trimmed by the same rule.
        int usedOffsets = offsets[0] + 1;
        this.offsets = isSparse(offsetsLength, usedOffsets) ? Arrays.copyOf(offsets, usedOffsets) : offsets;
    }

    /**
     * True only for sizes above 16 that exceed capacity by more than a ninth: size 20 with
     * capacity 17 gives 180 > 170, but with capacity 18 it gives 180 > 180, which is false.
     */
    public static boolean isSparse(int size, int capacity) {
        return size > 16 && size * 9 > capacity * 10;
    }

    /**
     * Copies one entry's value run unchanged from its source map to destOffset, writes a fresh
     * entry at destIndex that views this map, records the run's end in offsets and returns it as
     * the next write position.
     */
    public final int copyEntry(Map.Entry entry, int destIndex, int destOffset, Object[] entries, int[] offsets) {
        EntryView oldView = (EntryView) entry.getValue();
        int size = oldView.getEnd() - oldView.getStart();
        System.arraycopy(oldView.map.entryArray, oldView.getStart(), entries, destOffset, size);
        String key = (String) entry.getKey();
        entries[destIndex] = new AbstractMap.SimpleImmutableEntry<>(key, new EntryView(this, destIndex));
        int end = destOffset + size;
        offsets[destIndex + 1] = end;
        return end;
    }

    /**
     * Null past the last entry, which the merge treats as the end of that input.
     */
    public final Map.Entry entryAt(int index) {
        if (index < offsets[0]) {
            return (Map.Entry) entryArray[index];
        }
        return null;
    }

    @Override
    public final Set entrySet() {
        return entryView;
    }

    @Override
    public final int hashCode() {
        if (cachedHash == null) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public final String toString() {
        if (cachedString == null) {
            cachedString = super.toString();
        }
        return cachedString;
    }
}
