package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Collector that discards every value it receives and does nothing.
 */
public final class ContinuationAdapter2<T> implements ValueCollector<T> {

    @Override
    public final void emit(final T value, final Continuation<? super Unit> step) {

    }
}
