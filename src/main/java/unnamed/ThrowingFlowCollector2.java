/*
 * FlowCollector whose emit always throws NullPointerException, failing collection at the first
 * value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingFlowCollector2<T> implements FlowCollector {
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        throw null;
    }
}
