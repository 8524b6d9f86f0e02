/*
 * Adapts a Compose PagerState to BeyondBoundsState, widening the visible page range by offset on
 * each side and clamping it to the valid pages.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class PagerInfo implements BeyondBoundsState {
   public final PagerState pagerState;
   public final int offset;

   public PagerInfo(PagerState pagerState, int offset) {
      this.pagerState = pagerState;
      this.offset = offset;
   }

   @Override
   public final int getPageCount() {
      return this.pagerState.getPageCount();
   }

   @Override
   public final int getVisiblePageCount() {
      PagerState state = this.pagerState;
      if (state.n().o().size() == 0) {
         return 0;
      } else {
         int viewportSize = NetworkBuilder.getMainAxisSize(state.n());
         int pageSize = state.n().m();
         // Example: main-axis size 1000 with m() 300 and p() 20 gives 1000 / 320 = 3; a zero
         // extent, or a quotient below 1, yields 1.
         int pageExtent = state.n().p() + pageSize;
         if (pageExtent != 0) {
            int count = viewportSize / pageExtent;
            if (count >= 1) {
               return count;
            }
         }

         return 1;
      }
   }

   @Override
   public final boolean hasPages() {
      return !((Collection)this.pagerState.getLayoutInfo().o()).isEmpty();
   }

   @Override
   public final int getFirstVisiblePage() {
      return Math.max(0, this.pagerState.e - this.offset);
   }

   @Override
   public final int getLastVisiblePage() {
      PagerState state = this.pagerState;
      // last throws on an empty list, so call this only when hasPages is true; example: last index
      // 4, offset 2 and o() 10 give min(9, 6) = 6.
      return Math.min(state.o() - 1, CollectionsKt.last(state.n().o()).getIndex() + this.offset);
   }
}
