/*
 * Dagger factory for the heating details presenter, fed by thirteen injected sources. Eleven are
 * providers read through get, and the two InstanceFactory fields are read through their instance
 * field. Field names do not describe their contents, so the types cast in get are the reliable
 * guide.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.details.heating.HeatingDetailsPresenterImpl;
import com.zenbetor.vicare.screen.details.heating.HeatingDetailView;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

/**
 * Builds a new HeatingDetailsPresenterImpl on every get. Each dependency is pulled from its
 * provider at call time rather than when the factory is created.
 */
public final class HeatingCircuitDetailsPresenterFactory implements Factory {
    /**
     * Yields the PendingDeviceChecker, the twelfth presenter argument.
     */
    public final ProviderFactory15 energySource;
    /**
     * Yields the Scheduler, the last presenter argument.
     */
    public final DispatchersProvider dataSource;
    /**
     * Yields the NavigationManager.
     */
    public final DependencyProvider16 navigationManagers;
    /**
     * Yields the ConfigSource.
     */
    public final DependencyProvider3 localeSource;
    /**
     * Yields the CircuitNameSource.
     */
    public final MappedProvider scheduleProvider;
    /**
     * Yields the TemperatureWarningFormatter.
     */
    public final AsyncLauncherProvider ratingSource;
    /**
     * Holds the HeatingDetailView directly; it is read from instance, not through get.
     */
    public final InstanceFactory heatingCircuitRef;
    /**
     * Holds a boxed Integer that get unboxes, so a null instance would throw NullPointerException.
     */
    public final InstanceFactory unitRef;
    /**
     * Yields the Android Resources.
     */
    public final AppServiceSupplier resourcesProvider;
    /**
     * Yields the ToggleController.
     */
    public final GatewayInfoRepositoryProvider tariffSource;
    /**
     * Yields the InstallationModelManager, the first presenter argument.
     */
    public final ManagerProvider5 installationManagers;
    /**
     * Yields the Session.
     */
    public final GatewayServiceProvider sessions;
    /**
     * Yields the ConnectionManager.
     */
    public final ConnectionManagerProvider connectionManagers;

    /**
     * Parameters follow the presenter's argument order, not the order in which the fields are
     * declared.
     */
    public HeatingCircuitDetailsPresenterFactory(ManagerProvider5 managerProvider5, InstanceFactory instanceFactory, ConnectionManagerProvider functionManager, DependencyProvider16 dependencyProvider16, GatewayInfoRepositoryProvider toggleControllerProvider, GatewayServiceProvider managerProvider, MappedProvider viewStateSupplier, DependencyProvider3 dependencyProvider3, AppServiceSupplier appServiceSupplier, AsyncLauncherProvider deviceSource, InstanceFactory instanceFactory2, ProviderFactory15 providerFactory15, DispatchersProvider dependencyProvider12) {
        this.installationManagers = managerProvider5;
        this.heatingCircuitRef = instanceFactory;
        this.connectionManagers = functionManager;
        this.navigationManagers = dependencyProvider16;
        this.tariffSource = toggleControllerProvider;
        this.sessions = managerProvider;
        this.scheduleProvider = viewStateSupplier;
        this.localeSource = dependencyProvider3;
        this.resourcesProvider = appServiceSupplier;
        this.ratingSource = deviceSource;
        this.unitRef = instanceFactory2;
        this.energySource = providerFactory15;
        this.dataSource = dependencyProvider12;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider returns an object of another type.
        InstallationModelManager installationModelManager = (InstallationModelManager) this.installationManagers.get();
        HeatingDetailView heatingDetailView = (HeatingDetailView) this.heatingCircuitRef.instance;
        ConnectionManager connectionManager = (ConnectionManager) this.connectionManagers.get();
        NavigationManager navigationManager = (NavigationManager) this.navigationManagers.get();
        ToggleController toggleController = (ToggleController) this.tariffSource.get();
        Session session = (Session) this.sessions.get();
        CircuitNameSource circuitNameSource = (CircuitNameSource) this.scheduleProvider.get();
        ConfigSource configSource = (ConfigSource) this.localeSource.get();
        Resources resources = (Resources) this.resourcesProvider.get();
        TemperatureWarningFormatter temperatureWarningFormatter = (TemperatureWarningFormatter) this.ratingSource.get();
        int intValue = ((Integer) this.unitRef.instance).intValue();
        // The last two dependencies are fetched inline, so get still reads every provider in
        // presenter-argument order.
        return new HeatingDetailsPresenterImpl(installationModelManager, heatingDetailView, connectionManager, navigationManager, toggleController, session, circuitNameSource, configSource, resources, temperatureWarningFormatter, intValue, (PendingDeviceChecker) this.energySource.get(), (Scheduler) this.dataSource.get());
    }
}
