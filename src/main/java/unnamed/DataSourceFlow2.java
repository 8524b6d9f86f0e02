/*
 * Exposes a FlowSource whose flow is a Completable that runs a deferred action only when something
 * subscribes to it.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class DataSourceFlow2 implements FlowSource {
    public final NavigationManager source;

    public DataSourceFlow2(NavigationManager source) {
        this.source = source;
    }

    @Override
    public final Completable flow() {
        // Each flow() call builds a fresh action, and it does not run until the returned
        // Completable is subscribed, so calling flow() alone has no effect.
        DeferredAction6 action = new DeferredAction6(this, 13);
        return new CompletableFromAction(action);
    }

    static {
        Object logger = NavigationManager.Companion;
    }
}
