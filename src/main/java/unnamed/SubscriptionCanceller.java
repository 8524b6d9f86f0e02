/*
 * RxJava Cancellable whose cancel removes the stored StatusForwarder from the
 * BackendStatusManager's network listeners; both references are fixed at construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.status.BackendStatusManager;

import io.reactivex.functions.Cancellable;

public final class SubscriptionCanceller implements Cancellable {
    public final BackendStatusManager statusRegistry;
    public final StatusForwarder subscription;

    public SubscriptionCanceller(BackendStatusManager backendStatusManager, StatusForwarder statusForwarder) {
        this.statusRegistry = backendStatusManager;
        this.subscription = statusForwarder;
    }

    @Override
    public final void cancel() {
        StatusForwarder subscription = this.subscription;
        this.statusRegistry.removeNetworkListener(subscription);
    }
}
