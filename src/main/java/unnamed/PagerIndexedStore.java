/*
 * Adapts a Compose PagerState to an indexed store and forwards scaling to a wrapped FloatScaler.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class PagerIndexedStore implements IndexedIntStore, FloatScaler {
    public final PagerState pagerState;
    public final FloatScaler scaler;

    public PagerIndexedStore(FloatScaler scale, PagerState pagerState) {
        this.pagerState = pagerState;
        this.scaler = scale;
    }

    @Override
    public final int getCapacity() {
        return this.pagerState.getPageCount();
    }

    @Override
    public final int getFirstIndex() {
        return this.pagerState.f_3;
    }

    @Override
    public final int getLastIndex() {
        return this.pagerState.e;
    }

    @Override
    public final int getSize() {
        // Index of the last entry in getLayoutInfo().o(); Kotlin's last throws
        // NoSuchElementException when that list is empty.
        return kotlin.collections.CollectionsKt.last(this.pagerState.getLayoutInfo().o()).getIndex();
    }

    @Override
    public final void swapItems(int index, int offset) {
        PagerState pagerState = this.pagerState;
        float pageSize = pagerState.getPageSizeWithSpacing$foundation();
        // Converts the pixel offset into a fraction of one page: offset 100 with page size 400
        // gives 0.25. A page size of zero gives fraction 0, which avoids a division by zero.
        pagerState.v(index, pageSize != 0.0F ? offset / pageSize : 0.0F, true);
    }

    @Override
    public final float scale(float f) {
        return this.scaler.scale(f);
    }

    @Override
    public final int getItemAt(int index) {
        PagerState pagerState = this.pagerState;
        int indexDelta = index - pagerState.getCurrentPage();
        // Pixel distance from the current scroll position to the start of page index. Example:
        // page size 500, current page 2, offset fraction 0.2 and index 4 give 500*2 - 0.2*500 =
        // 900.
        int distance = MathHelpers.roundToInt(pagerState.getPageSizeWithSpacing$foundation() * indexDelta - pagerState.getCurrentPageOffsetFraction() * pagerState.getPageSizeWithSpacing$foundation() + 0.0F);
        // The absolute target offset is clamped between pagerState.h and pagerState.g, then the
        // current absolute offset is subtracted again. The result is a relative distance that
        // cannot pass those bounds.
        return (int) (kotlin.ranges.RangesKt.coerceIn(SharedHelpers2.absoluteScrollOffset(pagerState) + distance, pagerState.h, pagerState.g) - SharedHelpers2.absoluteScrollOffset(pagerState));
    }
}
