/*
 * Builds the list of item indices for a lazy layout to keep or prefetch. Pinned items that fall
 * outside the span covered by the interval set come first, then every index of that span in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class LazyPrefetchIndices {
    // Collects pinned item indices outside the interval range, followed by every index in that range
    public static final List<Integer> prefetchIndices(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider, PinnedItemList pinnedItems, IntervalSet intervalSet) {
        // The span runs from the smallest interval start to the largest interval end, capped at
        // itemProvider.a() minus one.
        ObjectVector<IntervalSet.Interval> intervals = intervalSet.intervals;
        int intervalCount = intervals.size;
        int i = 0;
        // Nothing to collect: an empty list is returned without allocating.
        if (intervalCount == 0 && pinnedItems.items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList<Integer> arrayList = new ArrayList<>();
        IntProgression range;
        if (intervalSet.intervals.size != 0) {
            int count = intervals.size;
            // Checked again after the size test above, and by then unreachable; the throw mirrors
            // an empty-vector check.
            if (count == 0) {
                CollectionErrors.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content = intervals.content;
            int minIndex = ((IntervalSet.Interval) content[0]).start;
            for (int j = 0; j < count; j++) {
                int start = ((IntervalSet.Interval) content[j]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            // A negative smallest start is rejected rather than clamped.
            if (minIndex < 0) {
                ErrorReporter.throwIllegalArgument("negative minIndex");
            }
            int count2 = intervals.size;
            if (count2 == 0) {
                CollectionErrors.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content2 = intervals.content;
            int maxIndex = ((IntervalSet.Interval) content2[0]).end;
            for (int j = 0; j < count2; j++) {
                int end = ((IntervalSet.Interval) content2[j]).end;
                if (end > maxIndex) {
                    maxIndex = end;
                }
            }
            // Example: intervals 3..5 and 8..10 with itemProvider.a() returning 9 give min(10, 8)
            // = 8, so the range is 3..8.
            int lastIndex = Math.min(maxIndex, itemProvider.a() - 1);
            range = new IntRange(minIndex, lastIndex, 1);
        } else {
            range = IntRange.p;
        }
        int size = pinnedItems.items.size();
        for (; i < size; i++) {
            PinnedItemList.PinnedItem item = (PinnedItemList.PinnedItem) pinnedItems.get(i);
            Object key = item.getKey();
            // The pinned item's current index is looked up by its key, with its stored index
            // passed along.
            int index = ComposeSpacer.findIndexByKey(item.getIndex(), itemProvider, key);
            int rangeFirst = range.c;
            // An index is kept only when it lies outside range.c..range.d and within 0 to
            // itemProvider.a() minus one. This way, no index already produced by the range loop
            // below is added twice.
            if ((index > range.d || rangeFirst > index) && index >= 0 && index < itemProvider.a()) {
                arrayList.add(Integer.valueOf(index));
            }
        }
        int i3 = range.c;
        int i4 = range.d;
        // The loop stops on equality rather than testing i3 <= i4 after incrementing, so an upper
        // bound of Integer.MAX_VALUE cannot overflow into an endless loop.
        if (i3 <= i4) {
            while (true) {
                arrayList.add(Integer.valueOf(i3));
                if (i3 == i4) {
                    break;
                }
                i3++;
            }
        }
        return arrayList;
    }
}
