/*
 * Mutable state for a snapping lazy scroll. It keeps a pending-fling flag and distance, snap and
 * last indices that start at -1, and a list of prefetch handles. Two static helpers compute the
 * index and the pixel position just beyond the visible window, in the direction given.
 */
package unnamed;
import androidx.collection.ObjectList;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollSnapState {
    public boolean hasPendingFling;
    public float pendingDistance;
    public int snapIndex;
    public final ObjectList<LazyLayoutState.PrefetchHandle> prefetchHandles;
    /**
     * -1 marks that no index has been recorded yet.
     */
    public int lastIndex = -1;

    public ScrollSnapState() {
        this.snapIndex = -1;
        // The list starts with size 0 over an array of 16 slots.
        this.prefetchHandles = new ObjectList<>(0, new LazyLayoutState.PrefetchHandle[16]);
    }

    public static int getNextSnapIndex(ScrollLayoutInfo scrollLayoutInfo, boolean z) {
        // Forward takes the last visible index plus one, and backward the first minus one; visible
        // items 4 to 7 give 8 or 3. An empty visible list makes last or first throw
        // NoSuchElementException.
        return z ? kotlin.collections.CollectionsKt.last(scrollLayoutInfo.getVisibleItems()).getIndex() + 1 : kotlin.collections.CollectionsKt.first(scrollLayoutInfo.getVisibleItems()).getIndex() - 1;
    }

    public static int getNextSnapOffset(ScrollLayoutInfo scrollLayoutInfo, boolean z) {
        if (z) {
            IndexedTimeRange layoutInfo = kotlin.collections.CollectionsKt.last(scrollLayoutInfo.getVisibleItems());
            // Reads getFlags when the scroll is vertical and getLevel otherwise, from the edge
            // item on the chosen side. A value of 500 gives 501 forward, or 499 when it comes from
            // the first item going backward.
            return (scrollLayoutInfo.getOrientation() == Orientation.Vertical ? layoutInfo.getFlags() : layoutInfo.getLevel()) + 1;
        }
        IndexedTimeRange layoutInfo2 = kotlin.collections.CollectionsKt.first(scrollLayoutInfo.getVisibleItems());
        return (scrollLayoutInfo.getOrientation() == Orientation.Vertical ? layoutInfo2.getFlags() : layoutInfo2.getLevel()) - 1;
    }
}
