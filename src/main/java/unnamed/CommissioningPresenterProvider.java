/*
 * javax.inject Provider that assembles a ConsumptionDetailsPresenter from nine injected sources.
 * Seven are providers queried with get() on every call. The other two are InstanceFactory holders
 * whose instance field is read directly. Each get() returns a new presenter, with every argument
 * cast to the type the presenter constructor expects at that position.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;

public final class CommissioningPresenterProvider implements Provider {
    public final ManagerProvider5 installationModelProvider;
    public final ConnectionManagerHolder connectionManagerProvider;
    /**
     * Holds the TileView given to the presenter as its third argument.
     */
    public final InstanceFactory commissioningStateHolder;
    public final ValueFactory11 eventSourceProvider;
    public final DependencyProvider16 settingsProvider;
    /**
     * Holds the String passed sixth to the presenter.
     */
    public final InstanceFactory idHolder;
    public final ViewStateSupplier dataProvider;
    public final ProviderFactory19 yngProvider;
    public final SystemServiceFactory lookupProvider;

    public CommissioningPresenterProvider(ManagerProvider5 managerProvider5, ConnectionManagerHolder connectionManagerHolder, InstanceFactory instanceFactory, ValueFactory11 valueFactory11, DependencyProvider16 dependencyProvider16, InstanceFactory instanceFactory2, ViewStateSupplier viewStateSupplier, ProviderFactory19 providerFactory19, SystemServiceFactory systemServiceFactory) {
        this.installationModelProvider = managerProvider5;
        this.connectionManagerProvider = connectionManagerHolder;
        this.commissioningStateHolder = instanceFactory;
        this.eventSourceProvider = valueFactory11;
        this.settingsProvider = dependencyProvider16;
        this.idHolder = instanceFactory2;
        this.dataProvider = viewStateSupplier;
        this.yngProvider = providerFactory19;
        this.lookupProvider = systemServiceFactory;
    }

    @Override
    public final Object get() {
        // Both managers are fetched first; the remaining sources are read inline in argument
        // order.
        InstallationModelManager installationModelManager = (InstallationModelManager) this.installationModelProvider.get();
        ConnectionManager connectionManager = (ConnectionManager) this.connectionManagerProvider.get();
        // Arguments are positional, so swapping two sources of compatible type would compile yet
        // wire the presenter wrongly, while a source that yields the wrong type fails here with
        // ClassCastException.
        return new ConsumptionDetailsPresenter(installationModelManager, connectionManager, (TileView) this.commissioningStateHolder.instance, (NavigationManager) this.eventSourceProvider.get(), (ResourceStrings2) this.settingsProvider.get(), (String) this.idHolder.instance, (MoreCountFormatter) this.dataProvider.get(), (LimitationFilter) this.yngProvider.get(), (NotificationParams) this.lookupProvider.get());
    }
}
