/*
 * Dagger factory that builds a new GeoWizardHomePresenter on every get call from four providers.
 * Each call asks the installation manager, connection manager, composed contract and geofencing
 * repository providers, casting the first two results to their concrete types. The constructor
 * takes the providers in another order than the fields are declared, so rewiring must keep each
 * argument matched to its field.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class PresenterFactory12 implements Factory {
    public final AppComponentProviders.ConnectionManagerProvider connectionManagerProvider;
    public final AppComponentProviders.InstallationModelManagerProvider installationManagerProvider;
    public final Factory<ComposedContract> composedContractProvider;
    public final Factory<GeofencingRepository> geofencingRepositoryProvider;

    @Override
    public final Object get() {
        // Presenter argument order is installation manager, then connection manager, then composed
        // contract, then geofencing repository.
        return new GeoWizardHomePresenter((InstallationModelManager) installationManagerProvider.get(), (ConnectionManager) connectionManagerProvider.get(), composedContractProvider.get(), geofencingRepositoryProvider.get());
    }

    public PresenterFactory12(AppComponentProviders.InstallationModelManagerProvider installationManagerProvider, AppComponentProviders.ConnectionManagerProvider connectionManagerProvider, ComposedContractProvider composedContractProvider, AppComponentProviders.GeofencingRepositoryProvider geofencingRepositoryProvider) {
        this.installationManagerProvider = installationManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.composedContractProvider = composedContractProvider;
        this.geofencingRepositoryProvider = geofencingRepositoryProvider;
    }
}
