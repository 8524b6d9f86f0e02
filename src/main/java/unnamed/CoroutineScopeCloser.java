/*
 * Exposes a coroutine context as a CoroutineScope that is also AutoCloseable; close cancels the
 * context's Job and, with it, coroutines launched from this scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeCloser implements AutoCloseable, kotlinx.coroutines.CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeCloser(CoroutineContext context) {
        this.context = context;
    }


    @Override
    public final void close() {
        kotlinx.coroutines.JobKt.cancel(context, null);
    }


    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
