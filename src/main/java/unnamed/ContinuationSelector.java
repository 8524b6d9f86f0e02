/*
 * Abstract base that, for a SelectionState, reports readiness and the continuations it yields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationSelector<F> {
    public abstract boolean isReady(SelectionState state);

    public abstract Continuation[] getContinuations(SelectionState state);
}
