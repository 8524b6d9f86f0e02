/*
 * Flow collector type over T that declares no members of its own.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

public final class CoroutineStub<T> implements FlowCollector {
}
