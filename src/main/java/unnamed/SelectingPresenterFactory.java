package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the DashboardRoomControlWelcomePresenter from the providers RoomControlWelcomeFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class SelectingPresenterFactory implements Provider<DashboardRoomControlWelcomePresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final int kind;

    public SelectingPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.kind = kind;
    }

    @Override
    public DashboardRoomControlWelcomePresenter get() {
        switch (kind) {
            case 2:
                // RoomControlWelcomeFragment.kt
                return new DashboardRoomControlWelcomePresenter(
                    (InstallationModelManager) p0.get(),
                    (ConnectionManager) p1.get(),
                    (SmartChargingView) p2.get(),
                    (NavigationManager) p3.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
