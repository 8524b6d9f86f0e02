/*
 * Supplies a Completable that is deferred: on each subscription, the action built over the stored
 * NavigationManager produces the actual work.
 */
package unnamed;

import io.reactivex.Completable;

public final class CompletableProvider implements FlowSource {

    public final NavigationManager store;

    static {
        Object defaults = NavigationManager.Companion;
    }

    public CompletableProvider(NavigationManager store) {
        super();
        // A null store fails here with NullPointerException.
        store.getClass();
        this.store = store;
    }

    @Override
    public final Completable flow() {
        DeferredAction action = new DeferredAction(this, 4);
        return new io.reactivex.internal.operators.completable.CompletableDefer(action);
    }
}
