/*
 * Adapts a Compose LazyListState to the ScrollInfo queries: item count, whether anything is
 * visible, the first and last visible index, and an estimate of how many items fit in the
 * viewport.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyListScrollInfo implements ScrollInfo {
    public final LazyListState state;

    public LazyListScrollInfo(LazyListState state) {
        this.state = state;
    }

    @Override
    public final int getItemCount() {
        return this.state.j().itemCount();
    }

    @Override
    public final int getVisibleItemCount() {
        LazyListState state = this.state;
        // No visible items gives 0; from here on the result is at least 1.
        if (state.j().visibleItems().isEmpty()) {
            return 0;
        }
        ListLayoutInfo layoutInfo = state.j();
        // The viewport size is packed as width in the high and height in the low 32 bits
        int viewportSize = (int) (layoutInfo.orientation() == Orientation.Vertical ? layoutInfo.viewportSize() & 0xffffffffL : layoutInfo.viewportSize() >> 32);
        int meanOffset = GeneralUtils.computeMeanOffset(state.j());
        if (meanOffset != 0) {
            // Divides the viewport length along the scroll axis by the value from
            // GeneralUtils.computeMeanOffset. Example: a 1200-pixel viewport and a mean of 300
            // give 4, while a mean of 0 or a quotient of 0 falls back to 1.
            int count = viewportSize / meanOffset;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.j().visibleItems().isEmpty();
    }

    @Override
    public final int getFirstVisibleIndex() {
        // The value is clamped so it is never below 0.
        return Math.max(0, this.state.h());
    }

    @Override
    public final int getLastVisibleIndex() {
        // Capped at itemCount - 1. Kotlin's last throws NoSuchElementException when no items are
        // visible, so hasVisibleItems must be true first.
        return Math.min(this.getItemCount() - 1, kotlin.collections.CollectionsKt.last(this.state.j().visibleItems()).getIndex());
    }
}
