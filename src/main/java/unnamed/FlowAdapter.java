/*
 * Exposes NavigationManager work as an RxJava Completable. Each subscription runs a
 * DispatchRunnable4 built with this adapter and id 15, so nothing runs before subscription.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class FlowAdapter implements FlowSource {
    public final NavigationManager source;

    @Override // unnamed.FlowSource
    public final Completable flow() {
        return new CompletableFromAction(new DispatchRunnable4(this, 15));
    }

    static {
        // Reading this static field makes sure NavigationManager is initialized first.
        Object logger = NavigationManager.Companion;
    }

    public FlowAdapter(NavigationManager source) {
        this.source = source;
    }
}
