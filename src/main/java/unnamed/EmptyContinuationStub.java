/*
 * Flow collector that drops every emitted value and returns Unit at once, so emitting never
 * suspends here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyContinuationStub<T> implements FlowCollector<T> {
    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
