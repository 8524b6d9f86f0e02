/*
 * JobSupport subclass used as a result holder. onFailure wraps the throwable in an ExceptionHolder
 * with false, hands it to p0 and returns p0's answer. await passes the caller's continuation to G.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultDeferred<T> extends kotlinx.coroutines.JobSupport implements ErrorAwareObserver<T> {

    @Override
    public final boolean onFailure(Throwable th) {
        return p0(new ExceptionHolder(th, false));
    }

    @Override
    public final Object await(Continuation<? super T> continuation) {
        Object result = G((Continuation) continuation);
        return result;
    }

    /**
     * The active flag is handed straight to JobSupport.
     */
    public ResultDeferred(boolean active) {
        super(active);
    }
}
