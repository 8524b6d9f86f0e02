package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyFlowCollector<T> implements ValueCollector {
    /**
     * emit never returns normally: throw null raises NullPointerException for any value.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        throw null;
    }
}
