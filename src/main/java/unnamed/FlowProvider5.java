/*
 * Supplies a Completable wrapping a DeferredAction6 built over this provider with variant 1, and
 * keeps the NavigationManager it is given.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class FlowProvider5 implements FlowSource {
    public final NavigationManager navigationManager;

    static {
        // Reading NavigationManager.Companion forces NavigationManager's class initialisation when
        // this class loads.
        Object logger = NavigationManager.Companion;
    }

    public FlowProvider5(NavigationManager navigationManager) {
        navigationManager.getClass();
        this.navigationManager = navigationManager;
    }

    @Override
    public final Completable flow() {
        // A new action is built on each flow() call; CompletableFromAction runs it on every
        // subscription, not at creation.
        DeferredAction6 action = new DeferredAction6(this, 1);
        return new CompletableFromAction(action);
    }
}
