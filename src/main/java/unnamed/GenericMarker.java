package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Declares no members, and its type parameter T is not used inside the class.
 */
public final class GenericMarker<T> implements FlowCollector {
}
