/*
 * Dagger factory that builds a new RoomControlPresenter on every get call from twelve injected
 * sources. The view comes from presenterHolder's stored instance field. The other eleven values
 * are fetched by calling get on their providers at that moment, so each presenter receives
 * whatever those providers return at the time.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.DeviceSource;
import dagger.internal.Factory;

public final class RoomControlPresenterProvider implements Factory {
    public final InstanceFactory presenterHolder;
    public final ManagerSupplier3 connectionManagerProvider;
    public final ProviderFactory10 installationModelManagerProvider;
    public final DependencyProvider6 navigationManagerProvider;
    public final AppDependencyProvider listenerStoreProvider;
    public final ProviderFactory15 pendingDeviceCheckerProvider;
    public final ObjectFactory appDependenciesProvider;
    public final ClockProvider featureFlagManagerProvider;
    public final ConnectionServiceFactory flowSourceProvider;
    public final ServiceProvider20 gasStatusResourcesProvider;
    public final DeviceSource statusFormatterProvider;
    public final DependencyFactory resourceStringsProvider;

    /**
     * Each field is read only in get, where its value is cast to the type at the same argument
     * position. For example, featureFlagManagerProvider's result becomes the FeatureFlagManager
     * argument.
     */
    public RoomControlPresenterProvider(InstanceFactory instanceFactory, ManagerSupplier3 managerSupplier3, ProviderFactory10 providerFactory10, DependencyProvider6 dependencyProvider6, AppDependencyProvider appDependencyProvider, ProviderFactory15 providerFactory15, ObjectFactory objectFactory, ClockProvider clockProvider, ConnectionServiceFactory connectionServiceFactory, ServiceProvider20 serviceProvider20, DeviceSource deviceSource, DependencyFactory dependencyFactory) {
        this.presenterHolder = instanceFactory;
        this.connectionManagerProvider = managerSupplier3;
        this.installationModelManagerProvider = providerFactory10;
        this.navigationManagerProvider = dependencyProvider6;
        this.listenerStoreProvider = appDependencyProvider;
        this.pendingDeviceCheckerProvider = providerFactory15;
        this.appDependenciesProvider = objectFactory;
        this.featureFlagManagerProvider = clockProvider;
        this.flowSourceProvider = connectionServiceFactory;
        this.gasStatusResourcesProvider = serviceProvider20;
        this.statusFormatterProvider = deviceSource;
        this.resourceStringsProvider = dependencyFactory;
    }

    @Override
    public final Object get() {
        // The argument order must match the presenter's constructor. Each cast expects its
        // provider to yield the type at that position; otherwise a ClassCastException is thrown
        // here, when the presenter is built.
        return new RoomControlPresenter((InstallationSettingsView) this.presenterHolder.instance, (ConnectionManager) this.connectionManagerProvider.get(), (InstallationModelManager) this.installationModelManagerProvider.get(), (NavigationManager) this.navigationManagerProvider.get(), (ListenerStore) this.listenerStoreProvider.get(), (PendingDeviceChecker) this.pendingDeviceCheckerProvider.get(), (AppDependencies) this.appDependenciesProvider.get(), (FeatureFlagManager) this.featureFlagManagerProvider.get(), (FlowProvider4) this.flowSourceProvider.get(), (GasStatusResources) this.gasStatusResourcesProvider.get(), (StatusFormatter) this.statusFormatterProvider.get(), (ResourceStrings2) this.resourceStringsProvider.get());
    }
}
