package unnamed;

import kotlin.coroutines.Continuation;

public final class NotImplementedFlowCollector<T> implements EmissionCollector {
    @Override // unnamed.EmissionCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Every emit throws NullPointerException, because throw null raises one.
        throw null;
    }
}
