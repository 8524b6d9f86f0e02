/*
 * Generic FlowCollector whose emit never returns normally; it throws on every value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NoOpFlowCollector<T> implements kotlinx.coroutines.flow.FlowCollector {

    @Override
    public final Object emit(Object value, Continuation continuation) {
        throw null;
    }
}
