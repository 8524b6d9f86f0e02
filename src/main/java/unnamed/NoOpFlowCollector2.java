package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * emit never returns normally: throw null raises a NullPointerException on every value.
 */
public final class NoOpFlowCollector2<T> implements FlowCollector {
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        throw null;
    }
}
