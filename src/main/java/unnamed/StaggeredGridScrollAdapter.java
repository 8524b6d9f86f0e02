/*
 * Adapts a LazyStaggeredGridState to the IndexedIntStore and FloatScaler interfaces. The layout
 * values are read from a SnapshotState inside the grid state and cast to StaggeredGridLayoutInfo,
 * and pixel scaling comes from the wrapped density. Every getter reads the state again at call
 * time, so results follow the most recently stored layout.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import java.util.Collection;
import java.util.List;

public final class StaggeredGridScrollAdapter implements IndexedIntStore, FloatScaler {
    public final LazyStaggeredGridState state;
    public final FloatScaler density;

    public StaggeredGridScrollAdapter(FloatScaler density, LazyStaggeredGridState state) {
        this.state = state;
        this.density = density;
    }

    @Override
    public final int getCapacity() {
        // The count is taken from the layout value read at this moment; nothing is cached between
        // calls.
        return ((StaggeredGridLayoutInfo) ((SnapshotState) state.d).getValue()).getCount();
    }

    @Override
    public final int getSize() {
        StaggeredGridItemInfo lastItem = kotlin.collections.CollectionsKt.lastOrNull(((StaggeredGridLayoutInfo) ((SnapshotState) state.d).getValue()).getItems());
        return 0;
    }

    @Override
    public final void swapItems(int i, int i2) {
        state.g(i, i2);
    }

    /**
     * Returns 0 when the layout has no items. Otherwise it looks for a matching laid-out item and,
     * if one is found, returns its main-axis size.
     */
    @Override
    public final int getItemAt(int i) {
        LazyStaggeredGridState state = this.state;
        StaggeredGridLayoutInfo layoutInfo = (StaggeredGridLayoutInfo) ((SnapshotState) state.d).getValue();
        // The empty check comes first, so an empty layout returns 0 before any search or estimate.
        if (layoutInfo.getItems().isEmpty()) {
            return 0;
        }
        List<StaggeredGridItemInfo> items;
        List itemList = items = layoutInfo.getItems();
        int size = ((Collection) items).size();
        int index = 0;
        Object found;
        while (true) {
            if (index >= size) {
                found = null;
                break;
            }
            found = itemList.get(index);
            ((StaggeredGridItemInfo) found).getClass();
            if (i == 0) {
                break;
            }
            index++;
        }
        StaggeredGridItemInfo item = (StaggeredGridItemInfo) found;
        if (item == null) {
            // Target item is not visible: estimate the distance from the average item size.
            StaggeredGridMeasureResult emptyLayoutInfo = StaggeredGridDefaults.EMPTY_LAYOUT_INFO;
            List<StaggeredGridItemInfo> visibleItems = layoutInfo.getItems();
            int averageSize;
            if (visibleItems.isEmpty()) {
                averageSize = 0;
            } else {
                int count = ((Collection) visibleItems).size();
                for (int j = 0; j < count; j++) {
                    StaggeredGridItemInfo visibleItem = visibleItems.get(j);
                    if (layoutInfo.getOrientation() == Orientation.Vertical) {
                        visibleItem.getClass();
                    } else {
                        visibleItem.getClass();
                    }
                }
                int sizeShare = 0 / visibleItems.size();
                averageSize = layoutInfo.getItemSpacing() + sizeShare;
            }
            Object payload = ((StaggeredGridMeasureResult) ((SnapshotState) state.d).getValue()).measureContext.payload;
            return (i / 0 - getFirstVisibleIndex() / 0) * averageSize - getScrollOffset();
        }
        // getSize packs two 32-bit ints into one long: vertical grids use the low 32 bits and
        // horizontal grids the high 32 bits. For example, 0x0000000A_00000014 gives 20 when
        // vertical and 10 when horizontal.
        return (int) (layoutInfo.getOrientation() == Orientation.Vertical ? item.getSize() & 0xffffffffL : item.getSize() >> 32);
    }

    @Override
    public final float scale(float pixels) {
        // Passed straight to the wrapped scaler, so this adapter adds no scaling of its own.
        return density.scale(pixels);
    }

    @Override
    public final int getScrollOffset() {
        // Read from a SnapshotIntState nested in the grid state, so the value is whatever that
        // state holds at call time.
        return ((SnapshotIntState) state.c.e).getIntValue();
    }

    @Override
    public final int getFirstVisibleIndex() {
        // Read the same way as the scroll offset, from a sibling SnapshotIntState in the same
        // nested object.
        return ((SnapshotIntState) state.c.c).getIntValue();
    }
}
