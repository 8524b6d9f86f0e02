/*
 * Flow collector whose emit never completes normally: throw null raises a NullPointerException for
 * every value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingFlowCollector implements kotlinx.coroutines.flow.FlowCollector {

    @Override
    public final Object emit(Object value, Continuation continuation) {
        throw null;
    }
}
