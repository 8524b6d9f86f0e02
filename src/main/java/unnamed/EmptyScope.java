/*
 * Singleton coroutine scope whose context is always the empty coroutine context, with no job or
 * dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyScope implements kotlinx.coroutines.CoroutineScope {

    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
