package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The exception handling of coroutines, over kotlinx.coroutines' own.
 */
public final class ExceptionHandler {

    private ExceptionHandler() {
    }

    /**
     * Hands the exception to the context's CoroutineExceptionHandler; when the context has none,
     * or that handler throws, to kotlinx.coroutines' uncaught-exception handling (the service
     * loaded handlers, then the thread's uncaught-exception handler).
     */
    public static void handle(Throwable exception, CoroutineContext context) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
