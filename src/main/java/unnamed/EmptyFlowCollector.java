/*
 * A FlowCollector whose emit throws NullPointerException through throw null instead of accepting a
 * value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyFlowCollector<T> implements FlowCollector {
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        throw null;
    }
}
