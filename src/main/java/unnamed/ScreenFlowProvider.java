/*
 * Supplies a deferred Completable: building it runs nothing, and each subscription runs
 * ActionRunnable3 with kind 3 and this provider once, completing when the action returns.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class ScreenFlowProvider implements FlowSource {
    public final NavigationManager owner;

    // Reading the logger makes sure NavigationManager is initialized
    static {
        Object logger = NavigationManager.Companion;
    }

    public ScreenFlowProvider(NavigationManager navigationManager) {
        this.owner = navigationManager;
    }

    @Override
    public final Completable flow() {
        ActionRunnable3 actionRunnable3 = new ActionRunnable3(this, 3);
        return new CompletableFromAction(actionRunnable3);
    }

}
