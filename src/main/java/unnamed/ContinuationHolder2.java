/*
 * Declares an empty generic type that implements FlowCollector and adds no members.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationHolder2<T> implements FlowCollector {
}
