/*
 * Dagger factory that builds one of four objects chosen by kind, using up to four injected Factory
 * slots. get resolves the slots in an order set by the branch and casts each result to the type
 * that branch expects. Some slots are InstanceFactory objects read through their instance field
 * instead of get. Kind 0 builds an HmiTypePresenter, 1 an EcoWattSignalsPresenter and 2 a
 * GeofencingPresenter, and any other value returns a savings summary factory chosen by tab. A
 * slot's meaning depends on kind, so constructor arguments must match the branch that will read
 * them.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesginedDetailsPageScreen;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.heating.SavingsOverviewDetailsPageSummaryFactoryHeating;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiTypeState;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.EcoWattSignalsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingPresenter;
import dagger.internal.Factory;

public final class SavingsPresenterFactory implements Factory {

    /**
     * The slots are untyped, and what each one must supply is fixed by the kind branch in get.
     */
    public final Factory first;

    public final Factory second;

    public final Factory third;

    public final Factory fourth;

    /**
     * Branch selector for get: 0, 1 and 2 are distinct cases, and all other values fall to the
     * savings-summary branch.
     */
    public final int kind;


    /**
     * General constructor. Callers must put factories in the slot order the chosen kind expects,
     * or get fails with ClassCastException.
     */
    public SavingsPresenterFactory(Factory first, Factory second, Factory third, Factory fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 2 and stores the arguments out of parameter order to match the geofencing
     * branch. The model manager goes in third, the connection manager in fourth, the instance
     * factory in first and the repository in second.
     */
    public SavingsPresenterFactory(ComponentProviders.InstallationModelManagerProvider installationModelManagerProvider, ComponentProviders.ConnectionManagerProvider connectionManagerProvider, InstanceFactory instanceFactory, ComponentProviders.GeofencingRepositoryProvider geofencingRepositoryProvider) {
        this.kind = 2;
        this.third = installationModelManagerProvider;
        this.fourth = connectionManagerProvider;
        this.first = instanceFactory;
        this.second = geofencingRepositoryProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int kind = this.kind;
        Factory fourth = this.fourth;
        Factory third = this.third;
        Factory second = this.second;
        Factory first = this.first;
        switch (kind) {
            case 0:
                ComposedContract view = (ComposedContract) first.get();
                NetworkCommissioningPresenter networkCommissioningManager = (NetworkCommissioningPresenter) second.get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) third.get();
                // fourth must be a ProviderFactory46, while the other three slots only need get.
                PickHmiTypeState state = (PickHmiTypeState) ((ProviderFactory46) fourth).get();
                return new HmiTypePresenter(view, networkCommissioningManager, featureFlagManager, state);
            case 1:
                ConnectionManager connectionManager = (ConnectionManager) ((DependencyProvider7) first).get();
                ((DependencyProvider8) second).get();
                // third and fourth are read through InstanceFactory.instance, so both must be
                // InstanceFactory objects already holding the host and the view state.
                WeatherForecastHost weatherForecastHost = (WeatherForecastHost) ((InstanceFactory) third).instance;
                EcoWattSignalsScreen.ViewState state2 = (EcoWattSignalsScreen.ViewState) ((InstanceFactory) fourth).instance;
                EcoWattSignalsPresenter ecoWattSignalsPresenter = new EcoWattSignalsPresenter(weatherForecastHost, connectionManager);
                // The state is assigned after construction because the constructor takes only the
                // host and the connection manager.
                ecoWattSignalsPresenter.state = state2;
                return ecoWattSignalsPresenter;
            case 2:
                // Resolves in the order third, fourth, first, second, which matches the slot
                // mapping set by the four-argument constructor.
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ComponentProviders.InstallationModelManagerProvider) third).get();
                ConnectionManager connectionManager2 = (ConnectionManager) ((ComponentProviders.ConnectionManagerProvider) fourth).get();
                ComposedContract view2 = (ComposedContract) first.get();
                GeofencingRepository geofencingRepository = (GeofencingRepository) second.get();
                return new GeofencingPresenter(installationModelManager, connectionManager2, view2, geofencingRepository);
            default:
                SavingsOverviewRedesginedDetailsPageScreen.PageConfig savingsOverviewRedesginedDetailsPageScreen$PageConfig = (SavingsOverviewRedesginedDetailsPageScreen.PageConfig) ((InstanceFactory) first).instance;
                // All three summary factories are resolved before the tab is read, so each of
                // their get calls runs every time even though only one result is returned.
                Object presenter = (DhwSavingsSummaryFactory) ((ProviderFactory16) second).get();
                SavingsOverviewDetailsPageSummaryFactoryHeating presenterHeating = (SavingsOverviewDetailsPageSummaryFactoryHeating) ((HeatingSummaryFactoryProvider) third).get();
                SavingsOverviewAutomationItems presenterAutomation = (SavingsOverviewAutomationItems) ((MultiServiceProvider) fourth).get();
                SavingsOverviewRedesginedDetailsScreen.Tab tab = savingsOverviewRedesginedDetailsPageScreen$PageConfig.getRepresents();
                // Example: a PageConfig that represents HEATING returns the heating factory, and
                // DHW keeps the DHW one resolved above. An unexpected tab is reported through
                // ErrorReporter and yields null, so callers must allow null.
                switch (tab) {
                    case DHW:
                        break;
                    case HEATING:
                        presenter = presenterHeating;
                        break;
                    case AUTOMATION:
                        presenter = presenterAutomation;
                        break;
                    default:
                        ErrorReporter.unexpectedBranch();
                        presenter = null;
                        break;
                }
                return presenter;
        }
    }
}
