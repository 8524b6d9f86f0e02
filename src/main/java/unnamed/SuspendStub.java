package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Declares no members of its own; it only carries the FlowCollector type.
 */
public final class SuspendStub<T> implements FlowCollector {
}
