package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Scoped context element that exposes its coroutine context and can fork another instance.
 */
public interface CoroutineStateful<S> extends ScopedContextElement<S> {
    CoroutineContext getScopeContext();

    CoroutineStateful<S> fork();
}
