/*
 * A coroutine context element that implements CoroutineExceptionHandlerElement2 and is stored
 * under whatever key the caller supplies.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandlerElement2 {
    /**
     * The key goes straight to AbstractCoroutineContextElement, so a context lookup by that key
     * finds this element.
     */
    public CoroutineExceptionHandlerElement(CoroutineContext.Key key) {
        super(key);
    }

    // Swallows every exception.
    @Override
    public final void handleException(Throwable exception, CoroutineContext coroutineContext) {
    }
}
