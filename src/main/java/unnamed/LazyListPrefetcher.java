/*
 * Prefetch callback for a lazy list: it asks the scope to prefetch a run of item indices beginning
 * at a fixed start index.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListPrefetcher implements Function1 {
    public final LazyListState $listState;
    public final int $startIndex;

    public LazyListPrefetcher(LazyListState lazyListState, int i) {
        this.$listState = lazyListState;
        this.$startIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PrefetchRequestScope scope = (PrefetchRequestScope) obj;
        ListLayoutInfo layoutInfo = this.$listState.a_4;
        RecomposeContext.Companion companion = (RecomposeContext.Companion) null;
        RecomposeContext current = companion.current();
        Function1 readObserver = current != null ? current.readObserver() : null;
        companion.restore(current, companion.makeCurrent(current), readObserver);
        layoutInfo.getClass();
        // A requested count of -1 means none was given and falls back to 2. For example, start 10
        // with -1 prefetches items 10 and 11, while a count of 3 prefetches 10, 11 and 12.
        int prefetchCount = scope.requestedCount() == -1 ? 2 : scope.requestedCount();
        for (int i = 0; i < prefetchCount; i++) {
            scope.schedulePrefetch(this.$startIndex + i);
        }
        return Unit.INSTANCE;
    }
}
