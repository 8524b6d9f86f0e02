/*
 * Item factory for a lazy list layout. It keeps the list-wide settings fixed at construction and,
 * for each item index, builds a measured item from that item's placeables. The only per-item
 * decision is the trailing spacing, which is dropped for the last item. Layout direction is read
 * from the measure scope on each call, and the animator from the list state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyListMeasurePolicy extends LazyItemMeasurer2 {
    public final boolean reverseLayout;
    public final LazyItemMeasurer scope;
    public final int itemCount;
    public final int spacing;
    public final Arrangements.HorizontalAlignmentFn horizontalArrangement;
    public final Arrangements.ArrangementFn verticalArrangement;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long spacingPx;
    public final LazyListState listState;

    public LazyListMeasurePolicy(long j, boolean z, LazyListBinding lazyListBinding, LazyItemMeasurer lazyItemMeasurer, int i, int i2, Arrangements.HorizontalAlignmentFn horizontalAlignmentFn, Arrangements.ArrangementFn arrangementFn, int i3, int i4, long j2, LazyListState lazyListState) {
        super(j, z, lazyListBinding, lazyItemMeasurer);
        this.reverseLayout = z;
        this.scope = lazyItemMeasurer;
        this.itemCount = i;
        this.spacing = i2;
        this.horizontalArrangement = horizontalAlignmentFn;
        this.verticalArrangement = arrangementFn;
        this.beforeContentPadding = i3;
        this.afterContentPadding = i4;
        this.spacingPx = j2;
        this.listState = lazyListState;
    }

    @Override
    public final LazyMeasuredItem createMeasuredItem(int i, Object obj, Object obj2, List<? extends androidx.compose.ui.layout.Placeable> list, long j) {
        // The last index gets no gap after it: with itemCount 5 and spacing 8, indices 0 to 3 get
        // 8 and index 4 gets 0.
        int i2 = i == this.itemCount - 1 ? 0 : this.spacing;
        // Read on each call rather than stored, so every item uses the scope's direction at the
        // time it is measured.
        LayoutDirection layoutDirection = this.scope.measureScope.getLayoutDirection();
        ItemAnimator<LazyMeasuredItem> r = this.listState.o;
        boolean z = this.reverseLayout;
        Arrangements.HorizontalAlignmentFn horizontalAlignmentFn = this.horizontalArrangement;
        Arrangements.ArrangementFn arrangementFn = this.verticalArrangement;
        int i3 = this.beforeContentPadding;
        int i4 = this.afterContentPadding;
        long j2 = this.spacingPx;
        return new LazyMeasuredItem(i, list, z, horizontalAlignmentFn, arrangementFn, layoutDirection, i3, i4, i2, j2, obj, obj2, r, j);
    }
}
