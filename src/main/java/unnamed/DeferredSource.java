package unnamed;

import io.reactivex.Completable;

public final class DeferredSource implements FlowSource {
    public final NavigationManager repository;

    public DeferredSource(NavigationManager repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Completable create() {
        RetryAction action = new RetryAction(this, 4);
        return new d02(action);
    }
}
