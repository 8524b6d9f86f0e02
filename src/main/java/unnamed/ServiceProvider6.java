/*
 * Dagger factory that builds one of three presenter types, picked by kind, from four provider
 * slots. The five-argument constructor takes kind from the caller and fills first to fourth in
 * order. The four-argument constructor fixes kind 2 and maps its arguments to second, third,
 * fourth and first. Each get call casts the slots to the types its case expects, so a slot holding
 * another type fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceProvider6 implements dagger.internal.Factory {
    /**
     * Kinds 0 and 2 build a SchedulePresenter, kind 1 builds a GeofencingMapPresenter, and any
     * other value builds a SavingsDetailsPresenter.
     */
    public final int kind;
    public final Factory second;
    public final Factory third;
    public final Factory fourth;
    public final Factory first;

    /**
     * provider1 to provider4 land in first to fourth; which type each slot needs depends on i.
     */
    public ServiceProvider6(Factory provider1, Factory provider2, Factory provider3, Factory provider4, int i) {
        this.kind = i;
        this.first = provider1;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
    }

    /**
     * The argument order differs from the slot order. instanceHolder becomes first, which matches
     * case 2 reading the view model from first.
     */
    public ServiceProvider6(ServiceFactory5 serviceFactory5, ProviderFactory10 providerFactory10, ClockProvider clockProvider, InstanceFactory instanceHolder) {
        this.kind = 2;
        this.second = serviceFactory5;
        this.third = providerFactory10;
        this.fourth = clockProvider;
        this.first = instanceHolder;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Factory fourth = this.fourth;
        Factory third = this.third;
        Factory second = this.second;
        Factory first = this.first;
        // Providers are resolved again on every call. InstanceFactory slots hand back their stored
        // instance instead of calling get().
        switch (kind) {
            case 0:
                {
                    // The view model is read straight from the InstanceFactory; the other three
                    // values are fetched from their providers.
                    ScheduleViewModel scheduleViewModel = (ScheduleViewModel) ((InstanceFactory) first).instance;
                    NavigationManager navigationManager = (NavigationManager) ((DependencyProvider9) second).get();
                    InstallationModelManager installationModelManager = (InstallationModelManager) ((InstallationModelManagerProvider) third).get();
                    ConnectionManager connectionManager = (ConnectionManager) ((ConnectionManagerProvider) fourth).get();
                    return new SchedulePresenter(scheduleViewModel, navigationManager, installationModelManager, connectionManager);
                }
            case 1:
                {
                    InstallationModelManager installationModelManager2 = (InstallationModelManager) ((AppProviders.InstallationModelManagerSupplier) first).get();
                    ConnectionManager connectionManager2 = (ConnectionManager) ((AppProviders.ConnectionManagerSupplier) second).get();
                    ComposedContract composedContract = (ComposedContract) third.get();
                    GeofencingRepository geofencingRepository = (GeofencingRepository) fourth.get();
                    return new GeofencingMapPresenter(installationModelManager2, connectionManager2, composedContract, geofencingRepository);
                }
            case 2:
                {
                    NavigationManager navigationManager2 = (NavigationManager) ((ServiceFactory5) second).get();
                    InstallationModelManager installationModelManager3 = (InstallationModelManager) ((ProviderFactory10) third).get();
                    ConnectionManager connectionManager3 = (ConnectionManager) ((ClockProvider) fourth).get();
                    ScheduleViewModel scheduleViewModel2 = (ScheduleViewModel) ((InstanceFactory) first).instance;
                    // This SchedulePresenter constructor takes the view model last, unlike case 0,
                    // which passes it first.
                    return new SchedulePresenter(navigationManager2, installationModelManager3, connectionManager3, scheduleViewModel2);
                }
            default:
                {
                    // Both owner and details config come from InstanceFactory slots, so this kind
                    // needs InstanceFactory in first and second.
                    SavingsDetailsOwner owner = (SavingsDetailsOwner) ((InstanceFactory) first).instance;
                    SavingsOverviewRedesginedDetailsScreen.DetailsConfig detailsConfig = (SavingsOverviewRedesginedDetailsScreen.DetailsConfig) ((InstanceFactory) second).instance;
                    NavigationManager navigationManager3 = (NavigationManager) ((NavigationManagerProvider) third).get();
                    SavingsDetailsSource detailsSource = (SavingsDetailsSource) ((SavingsDetailsSourceProvider) fourth).get();
                    return new SavingsDetailsPresenter(owner, detailsConfig, navigationManager3, detailsSource);
                }
        }
    }
}
