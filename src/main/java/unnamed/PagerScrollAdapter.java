/*
 * Adapts a Compose PagerState to TimeSlotSource. It reads sizes, page limits and scroll position
 * from the pager's layout info and scrolls by page index. reverseLayout only affects the order of
 * the limits.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerScrollAdapter implements TimeSlotSource {
    public final PagerState pagerState;
    public final boolean reverseLayout;

    public PagerScrollAdapter(PagerState pagerState, boolean reverseLayout) {
        this.pagerState = pagerState;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final int getCount() {
        PagerState pagerState = this.pagerState;
        int pageSize = pagerState.getLayoutInfo().e();
        return pagerState.getLayoutInfo().c() + pageSize;
    }

    @Override
    public final int getIndex() {
        PagerState pagerState = this.pagerState;
        // the packed size holds the width in the upper and the height in the lower 32 bits
        return (int) (pagerState.getLayoutInfo().a() == Orientation.Vertical ? pagerState.getLayoutInfo().b() & 0xffffffffL : pagerState.getLayoutInfo().b() >> 32);
    }

    @Override
    public final IntProgressionRange getLimits() {
        // With 5 pages the range is 1 to 5, or 5 to 1 when reverseLayout is set; zero pages give 1
        // to 0, or 0 to 1 when reversed.
        return this.reverseLayout ? new IntProgressionRange(this.pagerState.getPageCount(), 1) : new IntProgressionRange(1, this.pagerState.getPageCount());
    }

    @Override
    public final float getScale() {
        return AppTheme.getPagerScrollPosition(this.pagerState);
    }

    @Override
    public final float getWeight() {
        PagerState pagerState = this.pagerState;
        return androidx.compose.foundation.pager.f.a(pagerState.getLayoutInfo(), pagerState.getPageCount());
    }

    @Override
    public final Object updateValue(int i, Continuation<? super Unit> continuation) {
        // Jumps to page i with no offset within the page. While the scroll suspends, the coroutine
        // marker is passed up; otherwise Unit signals completion.
        Object u = this.pagerState.scrollToPage(i, 0.0F, continuation);
        return u == CoroutineSingletons.COROUTINE_SUSPENDED ? u : Unit.INSTANCE;
    }
}
