/*
 * Dagger Factory whose get() builds a new ElectricityConsumptionHistoryPresenter on every call
 * from eight stored sources. Six dependencies come from calling get() on their providers, while
 * the screen arguments and the view state are read from the instance field of two InstanceFactory
 * objects. The constructor only stores references, so no provider is called until get() runs.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.vicare.screen.energy.power.consumption.history.Configuration;
import com.zenbetor.vicare.screen.energy.power.consumption.history.ElectricityConsumptionHistoryPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class HistoryScreenProvider implements Factory {
    public final NavigationManagerProvider navigationManagerProvider;
    public final ServiceProvider24 modelManagerProvider;
    public final DependencyProvider12 connectionProvider;
    public final ServiceSupplier6 historyDataSourceProvider;
    public final ServiceFactoryProvider3 gatewayDeviceQueryProvider;
    /**
     * Read through its instance field rather than get(), as is viewStateProvider, so each
     * presenter receives whatever object that field holds at the moment get() is called.
     */
    public final InstanceFactory argumentsProvider;
    public final Factory<Configuration> configurationProvider;
    public final InstanceFactory viewStateProvider;

    /**
     * configurationProvider arrives as a raw Factory and is stored as Factory<Configuration>
     * without any check.
     */
    public HistoryScreenProvider(NavigationManagerProvider navigationManagerProvider, ServiceProvider24 modelManagerProvider,
            DependencyProvider12 connectionProvider, ServiceSupplier6 historyDataSourceProvider,
            ServiceFactoryProvider3 gatewayDeviceQueryProvider,
            InstanceFactory argumentsProvider,
            Factory configurationProvider,
            InstanceFactory viewStateProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.modelManagerProvider = modelManagerProvider;
        this.connectionProvider = connectionProvider;
        this.historyDataSourceProvider = historyDataSourceProvider;
        this.gatewayDeviceQueryProvider = gatewayDeviceQueryProvider;
        this.argumentsProvider = argumentsProvider;
        this.configurationProvider = configurationProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the presenter constructor's order; each cast throws ClassCastException
        // at this call if a provider hands back an object of another type, while the configuration
        // needs no cast because its field is already typed.
        return new ElectricityConsumptionHistoryPresenter(
                (NavigationManager) this.navigationManagerProvider.get(),
                (InstallationModelManager) this.modelManagerProvider.get(),
                (ConnectionManager) this.connectionProvider.get(),
                (HistoryDataSource) this.historyDataSourceProvider.get(),
                (GatewayDeviceQuery) this.gatewayDeviceQueryProvider.get(),
                (HistoryScreenArguments) this.argumentsProvider.instance,
                this.configurationProvider.get(),
                (BaseHistoryScreen.ViewState) this.viewStateProvider.instance);
    }
}
