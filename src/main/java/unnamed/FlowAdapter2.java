/*
 * Exposes a NavigationManager as a Completable. Its action, a DeferredAction6 of kind 9 built over
 * this adapter, runs when the Completable is subscribed.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class FlowAdapter2 implements FlowSource {

    // touches NavigationManager so that it is initialized with this class
    static {
        Object logger = NavigationManager.Companion;
    }

    public FlowAdapter2(NavigationManager source) {
        // Calling getClass makes a null manager fail at construction instead of later in flow.
        source.getClass();
        this.source = source;
    }

    @Override
    public final Completable flow() {
        DeferredAction6 action = new DeferredAction6(this, 9);
        return new CompletableFromAction(action);
    }

    public final NavigationManager source;
}
