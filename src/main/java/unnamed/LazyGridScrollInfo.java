/*
 * Adapts a LazyGridState to ScrollInfo. It reports the total item count, the first and last
 * visible indices, and how many items fit across the main-axis extent. Each call reads the state's
 * current layout info, so results change as the grid scrolls.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.Collection;

public final class LazyGridScrollInfo implements ScrollInfo {
    public final LazyGridState state;

    public LazyGridScrollInfo(LazyGridState state) {
        this.state = state;
    }

    @Override
    public final int getTotalItemCount() {
        return this.state.i().getTotalItemsCount();
    }

    @Override
    public final int getVisibleColumnCount() {
        LazyGridState lazyGridState = this.state;
        // Returns 0 before any item has been laid out.
        if (lazyGridState.i().getVisibleItemsInfo().isEmpty()) {
            return 0;
        }
        ScrollLayoutInfo layoutInfo = lazyGridState.i();
        // the packed size holds the width in the high 32 bits and the height in the low 32 bits
        int extentMain = (int) (layoutInfo.getOrientation() == Orientation.Vertical ? layoutInfo.getSize() & 4294967295L : layoutInfo.getSize() >> 32);
        int itemSize = ArrayUtils2.mainAxisItemSize(lazyGridState.i());
        // Divides the main-axis extent by one item's main-axis size, with a floor of 1; for
        // example extent 1000 and item size 300 give 3. An item size of 0 also gives 1, which
        // avoids division by zero.
        if (itemSize == 0 || extentMain / itemSize < 1) {
            return 1;
        }
        return extentMain / itemSize;
    }

    @Override
    public final boolean hasVisibleItems() {
        // Call this before getLastVisibleItemIndex, because that method fails on an empty list.
        return !((Collection) this.state.i().getVisibleItemsInfo()).isEmpty();
    }

    @Override
    public final int getFirstVisibleItemIndex() {
        return this.state.g();
    }

    @Override
    public final int getLastVisibleItemIndex() {
        // CollectionsKt.last throws NoSuchElementException when no items are visible.
        return kotlin.collections.CollectionsKt.last(this.state.i().getVisibleItemsInfo()).getIndex();
    }
}
