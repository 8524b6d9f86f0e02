/*
 * Runs on each scroll or fling step of a pager. It points the position helper at the new layout
 * and scroll state, trims cached item entries beyond a window past the visible items in the
 * direction of travel, then passes the visible range and the negated delta to prefetch.
 * firstCachedIndex, lastCachedIndex and lastDelta are inherited and carry over between calls, and
 * refresh runs both before and after the work.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class PagerFlingHelper extends ComposeSlotHost {
    public final ScrollStateHolder lazyState;
    public final LazyListPositionHelper positionHelper;

    public PagerFlingHelper(SeriesFormatter seriesFormatter, ScrollStateHolder scrollStateHolder, LazyTitleInitializer lazyTitleInitializer) {
        super(seriesFormatter);
        this.lazyState = scrollStateHolder;
        this.positionHelper = new LazyListPositionHelper(lazyTitleInitializer);
    }

    public final void fling(float f, PagerLayoutResult pagerLayoutResult) {
        LazyListPositionHelper lazyListPositionHelper = this.positionHelper;
        lazyListPositionHelper.layoutInfo = pagerLayoutResult;
        lazyListPositionHelper.state = this.lazyState;
        // The delta is negated, so a positive or zero f takes the backward branch and a negative f
        // the forward one.
        float f2 = -f;
        refresh();
        if (lazyListPositionHelper.hasVisibleItems()) {
            LayoutChecks.check(lazyListPositionHelper.getLayoutInfo());
            lazyListPositionHelper.getLayoutInfo();
            totalItemCount = lazyListPositionHelper.getItemCount();
            int firstVisibleOffset = lazyListPositionHelper.getFirstVisibleOffset();
            int lastVisibleIndex = lazyListPositionHelper.getLastVisibleIndex();
            int itemCount = lazyListPositionHelper.getItemCount();
            int viewportEndOffset = lazyListPositionHelper.getViewportEndOffset();
            int scrollDistance = lazyListPositionHelper.getScrollDistance();
            ItemSizeMap itemSizeMap = this.cachedItems;
            if (f2 <= 0.0f) {
                // Walk backwards over cached items until the remaining distance is used up.
                remainingBefore = 0 - viewportEndOffset;
                this.firstCachedIndex = firstVisibleOffset;
                while (remainingBefore > 0 && this.firstCachedIndex > 0 && itemSizeMap.containsKey(this.firstCachedIndex - 1)) {
                    Object obj = itemSizeMap.get(this.firstCachedIndex - 1);
                    // Fails with NullPointerException if the map holds null for that key.
                    obj.getClass();
                    int i = ((CachedItem) obj).mainAxisSize;
                    this.firstCachedIndex--;
                    remainingBefore -= i;
                }
                // Releases everything in front of the kept window, from 0 up to firstCachedIndex -
                // 1.
                releaseRange(0, this.firstCachedIndex - 1);
            } else {
                // Walk forwards over cached items until the remaining distance is used up.
                remainingAfter = 0 - scrollDistance;
                this.lastCachedIndex = lastVisibleIndex;
                while (remainingAfter > 0 && this.lastCachedIndex < itemCount - 1 && itemSizeMap.containsKey(this.lastCachedIndex + 1)) {
                    Object obj_1 = itemSizeMap.get(this.lastCachedIndex + 1);
                    obj_1.getClass();
                    int i_1 = ((CachedItem) obj_1).mainAxisSize;
                    this.lastCachedIndex++;
                    remainingAfter -= i_1;
                }
                // Mirror of the backward case: releases from lastCachedIndex + 1 to the last item.
                releaseRange(this.lastCachedIndex + 1, itemCount - 1);
            }
        }
        if (lazyListPositionHelper.hasVisibleItems()) {
            LayoutChecks.check(lazyListPositionHelper.getLayoutInfo());
            // The page value comes from the PagerState only when the layout has a visible page;
            // otherwise it is 0.
            int pageValue = lazyListPositionHelper.getLayoutInfo().visiblePage != null ? ((PagerState) formatter.state).o : 0;
            int firstVisibleOffset2 = lazyListPositionHelper.getFirstVisibleOffset();
            int lastVisibleIndex2 = lazyListPositionHelper.getLastVisibleIndex();
            int viewportEndOffset2 = lazyListPositionHelper.getViewportEndOffset();
            prefetch(lazyListPositionHelper, firstVisibleOffset2, lastVisibleIndex2, pageValue, lazyListPositionHelper.getScrollDistance(), viewportEndOffset2, f2, f2 <= 0.0f);
        }
        this.lastDelta = f2;
        refresh();
    }
}
