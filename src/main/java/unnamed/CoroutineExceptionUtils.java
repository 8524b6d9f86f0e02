/*
 * Routes an uncaught coroutine exception to the exception handler found in the coroutine context,
 * falling back to Preconditions5.handleUncaught when none is present. A failure inside that
 * handler is also sent to the fallback.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DispatchException;

public final class CoroutineExceptionUtils {
    public static final void handleCoroutineException(Throwable th, CoroutineContext coroutineContext) {
        // A DispatchException is unwrapped, so its cause is what gets handled.
        if (th instanceof DispatchException) {
            th = ((DispatchException) th).getCause();
        }
        try {
            CoroutineExceptionHandlerElement2 coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandlerElement2.ExceptionHandlerKey.KEY);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(th, coroutineContext);
                return;
            }
        } catch (Throwable th2) {
            // If the handler throws a different throwable, that throwable is wrapped and the
            // original is attached as suppressed. If the handler rethrows the same one, it goes to
            // the fallback unchanged.
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                ThrowableUtils.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
            Preconditions5.handleUncaught(th, coroutineContext);
            return;
        }
        Preconditions5.handleUncaught(th, coroutineContext);
    }
}
