/*
 * A generic final type that implements FlowCollector and declares no members of its own.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingResult<T> implements FlowCollector {
}
