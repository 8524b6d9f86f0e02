/*
 * Supplies a lazy Completable. On each subscription it runs a RetryAction built from this source
 * and the value 4, and nothing runs before subscription.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class DeferredSource implements FlowSource {
    public final NavigationManager repository;

    public DeferredSource(NavigationManager repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Completable flow() {
        RetryAction action = new RetryAction(this, 4);
        return new CompletableFromAction(action);
    }
}
