/*
 * Callback that, when handed a PrefetchScope, asks it to prefetch a run of consecutive grid items
 * starting at a fixed index captured along with the grid state.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyGridScrollCallback implements Function1 {
    public final LazyGridState gridState;
    /**
     * Index of the first item to prefetch; the following items come in consecutive order.
     */
    public final int indexToScroll;

    public LazyGridScrollCallback(LazyGridState state, final int i) {
        this.gridState = state;
        this.indexToScroll = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        PrefetchScope measureResult = (PrefetchScope) o;
        GridScrollPosition scrollPosition = this.gridState.a_4;
        RecomposeContext recomposeContext = ((RecomposeContext.Companion) null).getCurrent();
        Function1 readObserver = recomposeContext != null ? recomposeContext.getReadObserver() : null;
        ((RecomposeContext.Companion) null).restoreCurrent(recomposeContext, ((RecomposeContext.Companion) null).makeCurrent(recomposeContext), readObserver);
        scrollPosition.getClass();
        // An unset count (-1) falls back to two items.
        int count = measureResult.getPrefetchCount() == -1 ? 2 : measureResult.getPrefetchCount();
        // Example: an indexToScroll of 7 with an unset count prefetches items 7 and 8, and a count
        // of 0 prefetches nothing.
        for (int offset = 0; offset < count; offset++) {
            measureResult.prefetch(this.indexToScroll + offset);
        }
        return Unit.INSTANCE;
    }
}
