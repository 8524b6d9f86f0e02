/*
 * Holds pager state: the current page and an offset as Compose snapshot state, plus an
 * IndexRangeState started at the current page. pendingSnap starts null and scrollInProgress starts
 * false.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class PagerStateHolder {
    public final androidx.compose.runtime.MutableIntState currentPageState;
    public final androidx.compose.runtime.MutableFloatState pageOffsetState;
    public final IndexRangeState pageAnimatable;
    public Object pendingSnap;
    public boolean scrollInProgress;
    public final PagerState pagerState;

    public PagerStateHolder(int currentPage, float positionalThreshold, PagerState pagerState) {
        this.pagerState = pagerState;
        this.currentPageState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(currentPage);
        // The offset state is seeded with positionalThreshold, not with zero.
        this.pageOffsetState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(positionalThreshold);
        this.pageAnimatable = new IndexRangeState(currentPage, 30, 100);
    }
}
