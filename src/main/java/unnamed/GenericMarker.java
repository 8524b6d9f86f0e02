package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that drops every value it is given; its type parameter T is not used inside the class.
 */
public final class GenericMarker<T> implements FlowCollector {
    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
