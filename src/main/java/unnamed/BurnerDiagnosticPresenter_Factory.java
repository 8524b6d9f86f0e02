package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the BurnerDiagnosticViewModel (the BurnerDiagnosticPresenter of BurnerDiagnosticFragment)
 * from the six providers the fragment hands it, one per constructor parameter in the
 * constructor's order: installation model manager, connection manager, the device id, navigation
 * manager, BurnerStatusProvider, the view (a new presenter per call; the fragment scopes it with
 * DoubleCheck).
 */
public final class BurnerDiagnosticPresenter_Factory implements Provider<BurnerDiagnosticViewModel> {
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider gatewayIdProvider;
    public final Provider navigationManagerProvider;
    public final Provider burnerStatusProviderProvider;
    public final Provider burnerDiagnosticViewProvider;

    public BurnerDiagnosticPresenter_Factory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider gatewayIdProvider, Provider navigationManagerProvider, Provider burnerStatusProviderProvider, Provider burnerDiagnosticViewProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.gatewayIdProvider = gatewayIdProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.burnerStatusProviderProvider = burnerStatusProviderProvider;
        this.burnerDiagnosticViewProvider = burnerDiagnosticViewProvider;
    }

    @Override
    public BurnerDiagnosticViewModel get() {
        return new BurnerDiagnosticViewModel(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (String) gatewayIdProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (BurnerStatusProvider) burnerStatusProviderProvider.get(),
                (BurnerDiagnosticView) burnerDiagnosticViewProvider.get());
    }
}
