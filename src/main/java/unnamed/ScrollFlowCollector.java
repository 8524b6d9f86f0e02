/*
 * Flow collector tied to a lazy list; it holds the list state, a scroll callback that takes a
 * Long, and an index range.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScrollFlowCollector<T> implements FlowCollector {
    public final Function1<Long, Unit> $onScroll;
    public final IntRange $range;
    public final LazyListState listState;

    public ScrollFlowCollector(LazyListState listState, Function1 onScroll, IntRange range) {
        this.$range = range;
        this.$onScroll = onScroll;
        this.listState = listState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((Number) value).intValue();
        LazyListState lazyListState = this.listState;
        lazyListState.h();
        lazyListState.h();
        this.$range.getClass();
        // always ends with a NullPointerException
        throw null;
    }
}
