/*
 * Flow collector that ignores its continuation and never completes an emission, so collecting any
 * flow that emits fails at the first value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NullFlowCollector<T> implements FlowCollector {
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Always fails with a NullPointerException
        throw null;
    }
}
