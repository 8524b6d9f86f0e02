/*
 * Supplies a DashboardRoomControlWelcomePresenter from four providers, chosen by kind: get
 * switches on the number fixed at construction and builds a presenter only for kind 2.
 */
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
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    /**
     * Its value is cast to SmartChargingView when the presenter is built.
     */
    public final Provider smartChargingViewProvider;
    public final Provider navigationManagerProvider;
    /**
     * Fixed per instance; the constructor accepts any value, and a value other than 2 only fails
     * when get is called.
     */
    public final int kind;

    public SelectingPresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider smartChargingViewProvider, Provider navigationManagerProvider, int kind) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.smartChargingViewProvider = smartChargingViewProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.kind = kind;
    }

    @Override
    public DashboardRoomControlWelcomePresenter get() {
        switch (kind) {
            case 2:
                // RoomControlWelcomeFragment.kt
                return new DashboardRoomControlWelcomePresenter(
                    (InstallationModelManager) installationModelManagerProvider.get(),
                    (ConnectionManager) connectionManagerProvider.get(),
                    (SmartChargingView) smartChargingViewProvider.get(),
                    (NavigationManager) navigationManagerProvider.get());
            default:
                // Thrown on every get for an unknown kind, carrying the kind as its message; for
                // example, kind 3 gives an AssertionError whose message is "3".
                throw new AssertionError(kind);
        }
    }
}
