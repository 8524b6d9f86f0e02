/*
 * Coroutine context element registered under the exception-handler key. Its `handleException` does
 * nothing, so any exception routed to it is dropped.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class DefaultExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandlerElement2 {

    private volatile Object _preHandler;

    public DefaultExceptionHandler() {
        super(CoroutineExceptionHandlerElement2.ExceptionHandlerKey.KEY);
        // The field starts out pointing at the handler itself.
        _preHandler = this;
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {

    }
}
