/*
 * Runs an action with a scope that reports whether it is still active, and returns the action's
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScopedRunner {
    interface Scope2 {
        boolean isActive();
    }

    <T> T runScoped(int value, Function1<? super Scope2, ? extends T> action);
}
