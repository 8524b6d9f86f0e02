package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyFlowCollector2<T> implements FlowCollector
{
    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        throw null;
    }
}
