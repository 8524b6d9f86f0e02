package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element that installs its own state on the running thread while a
 * coroutine of that context runs: updateState is called when the coroutine resumes and returns the
 * thread's previous state, which restoreState puts back when it suspends.
 */
public interface ScopedContextElement<S> extends CoroutineContext.Element {
    S updateState(CoroutineContext context);

    void restoreState(CoroutineContext context, S oldState);
}
