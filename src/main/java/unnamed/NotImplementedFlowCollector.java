/*
 * Flow collector whose emit always executes throw null, which raises NullPointerException, so
 * collecting any value fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NotImplementedFlowCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        throw null;
    }
}
