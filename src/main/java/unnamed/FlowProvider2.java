/*
 * Supplies a Completable that, when subscribed, runs an ActionRunnable3 built from this provider
 * and the value 1. The NavigationManager given to the constructor is held in source.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class FlowProvider2 implements FlowSource {
    public final NavigationManager source;

    static {
        // Reading Companion makes NavigationManager initialize as soon as this class does.
        Object descriptor = NavigationManager.Companion;
    }

    public FlowProvider2(NavigationManager navigationManager) {
        this.source = navigationManager;
    }

    @Override
    public final Completable flow() {
        ActionRunnable3 action = new ActionRunnable3(this, 1);
        // Each flow() call builds a fresh action and a fresh Completable.
        return new CompletableFromAction(action);
    }
}
