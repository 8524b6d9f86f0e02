/*
 * A value collector whose emit throws on every call, whatever the value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingFlowCollector<T> implements ValueCollector {
    @Override
    public final Object emit(Object value, Continuation continuation) {
        throw null;
    }
}
