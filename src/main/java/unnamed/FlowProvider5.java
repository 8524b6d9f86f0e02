package unnamed;

import io.reactivex.Completable;

public final class FlowProvider5 implements FlowSource {
    public final NavigationManager navigationManager;

    static {
        // Reading NavigationManager.logger forces NavigationManager's class initialisation when
        // this class loads.
        TaggedLogger logger = NavigationManager.logger;
    }

    public FlowProvider5(NavigationManager navigationManager) {
        navigationManager.getClass();
        this.navigationManager = navigationManager;
    }

    @Override
    public final Completable flow() {
        DeferredAction6 action = new DeferredAction6(this, 1);
        return new DeferredCompletableTask(action);
    }
}
