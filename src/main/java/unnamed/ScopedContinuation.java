package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ScopedContinuation<T> extends ScopeCoroutineBase<T> {
    public ScopedContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    /**
     * Always returns false for a cancelled child, whatever the exception.
     */
    @Override
    public final boolean onChildCancelled(Throwable exception) {
        return false;
    }
}
