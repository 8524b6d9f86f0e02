/*
 * Coroutine context element that receives an exception together with its context, found in a
 * context through the shared singleton key ExceptionHandlerKey.KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineExceptionHandlerElement2 extends CoroutineContext.Element {
    void handleException(Throwable exception, CoroutineContext context);

    final class ExceptionHandlerKey implements CoroutineContext.Key<CoroutineExceptionHandlerElement2> {
        public static final ExceptionHandlerKey KEY = new ExceptionHandlerKey();
    }
}
