/*
 * A flow collector that drops every emitted value and returns Unit at once, so it never suspends
 * the emitter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationAdapter2<T> implements FlowCollector<T> {

    @Override
    public final Object emit(final T value, final Continuation<? super Unit> step) {
        return Unit.INSTANCE;
    }
}
