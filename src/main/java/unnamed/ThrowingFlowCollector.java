package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingFlowCollector implements ValueCollector {

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // throw null raises NullPointerException, so emit never completes normally.
        throw null;
    }
}
