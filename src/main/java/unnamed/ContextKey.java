/*
 * Singleton coroutine-context key used to look up UpdateDataContextElement.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key<UpdateDataContextElement> {
    public static final ContextKey INSTANCE = new ContextKey();
}
