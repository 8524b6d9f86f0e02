package unnamed;

import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.network.NetworkManager;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

/**
 * Builds the app-wide connection status objects, chosen by kind. Kind 0 is the ConnectionStatusManager
 * (lifecycle, installation model, network manager, callback scheduler); the other kind is the
 * ConnectionStatusTracker over that manager (connection manager, process lifecycle, auth manager,
 * session gateway lifecycle). Every get() builds a new object.
 */
public final class ConnectionStatusHolder implements Factory {
    public final Factory first;
    public final Factory second;
    public final Factory third;
    public final Factory fourth;
    public final int kind;

    public ConnectionStatusHolder(Factory first, Factory second, Factory third, Factory fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ConnectionStatusManager((PausableLifecycle) this.first.get(),
                        (OptionalSupplier<InstallationModelManager>) this.second.get(),
                        (OptionalSupplier<NetworkManager>) this.third.get(), (Scheduler) this.fourth.get());
            default:
                return new ConnectionStatusTracker((ConnectionManager) this.first.get(),
                        (LifecycleManager) this.second.get(), (AuthManager) this.third.get(),
                        (SessionGatewayLifecycle) this.fourth.get());
        }
    }
}
