/*
 * A raw flow collector whose emit takes any value and continuation and ends by throwing rather
 * than returning a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyFlowCollector2<T> implements FlowCollector
{
    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        throw null;
    }
}
