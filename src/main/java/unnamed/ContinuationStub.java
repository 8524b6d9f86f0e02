/*
 * A Continuation with the empty coroutine context whose resumeWith drops every result, value or
 * exception alike.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationStub implements kotlin.coroutines.Continuation<Object> {
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
