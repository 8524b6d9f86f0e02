/*
 * Dagger factory that builds one of three presenters chosen by kind, from an InstanceFactory plus
 * six Factory slots. get resolves each slot, casts it to the type the branch expects, and passes
 * the results straight to the presenter constructor. The InstanceFactory supplies the screen or
 * view through its instance field. Kind 0 builds an AnalysisRootPresenter, kind 1 an
 * InfoScreenTipPresenter, and any other value an InstallationChooserPresenter. A slot's meaning
 * changes with kind, so the factories passed in must match the branch that reads them.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.analysis.root.AnalysisRootPresenter;
import com.zenbetor.vicare.screen.dashboard.installations.InstallationChooserPresenter;
import com.zenbetor.vicare.screen.dashboard.installations.InstallationChooserScreen;
import com.zenbetor.vicare.screen.warning.infoscreen.impl.InfoScreenTipPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.DeviceSource;
import dagger.internal.Factory;

public final class ScreenPresenterFactory implements Factory {

    /**
     * Only 0 and 1 are distinct cases, and every other value builds the installation chooser
     * presenter.
     */
    public final int kind;

    /**
     * Holds an already-built screen, view or sink object whose instance field is read directly
     * instead of through get.
     */
    public final InstanceFactory instanceFactory;

    public final Factory first;

    public final Factory second;

    public final Factory third;

    public final Factory fourth;

    public final Factory fifth;

    public final Factory sixth;

    /**
     * General constructor for any kind. The slot order must match what the chosen branch casts to,
     * otherwise get throws ClassCastException.
     */
    public ScreenPresenterFactory(InstanceFactory instanceFactory, Factory first, Factory second, Factory third, Factory fourth, Factory fifth, Factory sixth, int kind) {
        this.kind = kind;
        this.instanceFactory = instanceFactory;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes kind to 0 and puts each typed provider in the slot the kind 0 branch reads. The model
     * manager goes in first and the connection manager in second. Feature flags, installation
     * repository, navigation and gateway query fill third through sixth.
     */
    public ScreenPresenterFactory(DependencyProvider6 installationModelManagerProvider, ClockProvider connectionManagerProvider, InstanceFactory instanceFactory, ProviderFactory10 featureFlagStoreProvider, ServiceFactory5 installationRepositoryProvider, DependencyFactory navigationManagerProvider, ServiceFactoryProvider3 gatewayDeviceQueryProvider) {
        this.kind = 0;
        this.first = installationModelManagerProvider;
        this.second = connectionManagerProvider;
        this.instanceFactory = instanceFactory;
        this.third = featureFlagStoreProvider;
        this.fourth = installationRepositoryProvider;
        this.fifth = navigationManagerProvider;
        this.sixth = gatewayDeviceQueryProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int kind = this.kind;
        Factory sixth = this.sixth;
        Factory fifth = this.fifth;
        Factory fourth = this.fourth;
        Factory third = this.third;
        Factory second = this.second;
        Factory first = this.first;
        InstanceFactory instanceFactory = this.instanceFactory;
        switch (kind) {
            case 0:
                // Dependencies are resolved in slot order, first through sixth, with the screen
                // taken from instanceFactory between the second and third.
                InstallationModelManager installationModelManager = (InstallationModelManager) ((DependencyProvider6) first).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ClockProvider) second).get();
                GatewayVerificationView screen = (GatewayVerificationView) instanceFactory.instance;
                FeatureFlagStore featureFlagStore = (FeatureFlagStore) ((ProviderFactory10) third).get();
                InstallationRepository installationRepository = (InstallationRepository) ((ServiceFactory5) fourth).get();
                NavigationManager navigationManager = (NavigationManager) ((DependencyFactory) fifth).get();
                GatewayDeviceQuery gatewayDeviceQuery = (GatewayDeviceQuery) ((ServiceFactoryProvider3) sixth).get();
                return new AnalysisRootPresenter(installationModelManager, connectionManager, screen, featureFlagStore, installationRepository, navigationManager, gatewayDeviceQuery);
            case 1:
                // Kind 1 reuses provider classes from kind 0 in other slots and casts them to
                // other results. For example, ProviderFactory10 sits in fourth here and is cast to
                // ContractorRepository, while kind 0 reads it from third as a FeatureFlagStore. A
                // factory set up for one kind therefore cannot serve the other.
                SpannedMessageSink spannedMessageSink = (SpannedMessageSink) instanceFactory.instance;
                ResourceStrings2 resourceStrings2 = (ResourceStrings2) ((IndexedProvider3) first).get();
                NavigationManager navigationManager2 = (NavigationManager) ((DependencyFactory) second).get();
                InstallationModelManager installationModelManager2 = (InstallationModelManager) ((DependencyProvider6) third).get();
                ContractorRepository contractorRepository = (ContractorRepository) ((ProviderFactory10) fourth).get();
                ConnectionManager connectionManager2 = (ConnectionManager) ((ClockProvider) fifth).get();
                HeatingCurveDiyManager heatingCurveDiyManager = (HeatingCurveDiyManager) ((ServiceFactory5) sixth).get();
                return new InfoScreenTipPresenter(spannedMessageSink, resourceStrings2, navigationManager2, installationModelManager2, contractorRepository, connectionManager2, heatingCurveDiyManager);
            default:
                // The default branch needs concrete classes only in first, fourth and sixth, and
                // uses second, third and fifth through plain get. sixth must be an InstanceFactory
                // holding the chooser view state.
                InstallationChooserView installationChooserView = (InstallationChooserView) instanceFactory.instance;
                InstallationRepository installationRepository2 = (InstallationRepository) ((DependencyProvider9) first).get();
                DeviceNameFormatter deviceGroupUi = (DeviceNameFormatter) second.get();
                InstallationTitleResolver installationTitleResolver = (InstallationTitleResolver) third.get();
                Session session = (Session) ((ProviderFactory27) fourth).get();
                SettingsNavigationStore settingsNavigationStore = (SettingsNavigationStore) fifth.get();
                InstallationChooserScreen.ViewState installationChooserScreen$ViewState = (InstallationChooserScreen.ViewState) ((InstanceFactory) sixth).instance;
                return new InstallationChooserPresenter(installationChooserView, installationRepository2, deviceGroupUi, installationTitleResolver, session, settingsNavigationStore, installationChooserScreen$ViewState);
        }
    }
}
