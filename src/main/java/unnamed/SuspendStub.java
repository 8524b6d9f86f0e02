package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A FlowCollector that takes each value and drops it.
 */
public final class SuspendStub<T> implements FlowCollector {

    /**
     * Takes each value and drops it without suspending.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
