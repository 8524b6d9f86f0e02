/*
 * Builds LazyLayoutItem records for lazy-grid measurement. For an index, it gets the key and
 * content type from the item source and the placeables from loadCachedList. The main-axis size
 * comes from whichever constraint dimension is fixed. These are bundled with the layout direction,
 * cross-axis count, spacings, the grid state's m_2 and the positioning arguments. createFactory is
 * the base-class entry point and always passes defaultSpan as the cross-axis size.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyGridItemMeasurer extends ItemMeasurerBase {
    public final int crossAxisCount;
    public final int defaultSpan;
    public final LazyGridState gridState;
    public final long itemSpacing;
    public final int mainAxisSpacing;
    public final GridItemSource itemProvider;
    public final LazyItemMeasurer measureScope;
    public final LazyItemMeasurer this$0;

    public LazyGridItemMeasurer(GridItemSource gridScope, LazyItemMeasurer measurer, int defaultSpan, LazyGridState state, int crossAxisCount, int mainAxisSpacing, long itemSpacing) {
        super(7);
        this.itemProvider = gridScope;
        this.measureScope = measurer;
        this.gridState = state;
        this.crossAxisCount = crossAxisCount;
        this.mainAxisSpacing = mainAxisSpacing;
        this.itemSpacing = itemSpacing;
        // this$0 and measureScope hold the same measurer: placeables are loaded through this$0,
        // and the layout direction is read through measureScope.
        this.this$0 = measurer;
        this.defaultSpan = defaultSpan;
    }

    public final LazyLayoutItem measureItem(int index, long constraints, int measuredLineIndex, int minMainAxisOffset, int crossAxisSize) {
        androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider;
        int mainAxisSize;

        provider = this.itemProvider;
        Object key = provider.g(index);
        Object contentType = provider.e(index);
        List placeables = loadCachedList(this.this$0, index, constraints);


        // A fixed width takes priority. For example, width constraints fixed at 120 give a
        // mainAxisSize of 120 even when the height is also fixed. Only when the width is not fixed
        // is the height used, and throwIllegalArgument is called if the height is not fixed
        // either.
        if (PackedConstraints.hasFixedWidth(constraints)) {
            mainAxisSize = PackedConstraints.getMinWidth(constraints);
        } else {
            if (!PackedConstraints.hasFixedHeight(constraints)) {
                ThrowHelpersKt.throwIllegalArgument("does not have fixed height");
            }

            mainAxisSize = PackedConstraints.getMinHeight(constraints);
        }

        LayoutDirection layoutDirection = this.measureScope.measureScope.getLayoutDirection();
        return new LazyLayoutItem(
                index,
                key,
                mainAxisSize,
                crossAxisSize,
                layoutDirection,
                this.crossAxisCount,
                this.mainAxisSpacing,
                placeables,
                this.itemSpacing,
                contentType,
                this.gridState.m_2,
                constraints,
                measuredLineIndex,
                minMainAxisOffset
        );
    }

    /**
     * Every item measured through this path gets defaultSpan as its cross-axis size.
     */
    @Override
    public final Indexed createFactory(int index, long constraints, int measuredLineIndex, int minMainAxisOffset) {
        return measureItem(index, constraints, measuredLineIndex, minMainAxisOffset, this.defaultSpan);
    }
}
