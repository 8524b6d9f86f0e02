/*
 * Supplies a coroutine context element to whatever asks for it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElementProvider {
    CoroutineContext.Element getContextElement();
}
