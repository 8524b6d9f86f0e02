/*
 * Exposes a NavigationManager-backed task as a Completable: each subscription runs a RunnableTask3
 * built with this source and kind 12, and completes when it returns or errors if it throws.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class SessionFlowSource implements FlowSource {
    public final NavigationManager source;

    static {
        Object log = NavigationManager.Companion;
    }

    public SessionFlowSource(NavigationManager navigationManager) {
        Objects.requireNonNull(navigationManager);
        this.source = navigationManager;
    }

    @Override
    public final Completable flow() {
        RunnableTask3 runnableTask3 = new RunnableTask3(this, 12);
        return new CompletableFromAction(runnableTask3);
    }
}
