/*
 * One Dagger factory serves four presenter bindings, chosen by kind. Kind 0 builds a
 * ConnectionAlertPresenter, 1 a ContractorTip, 2 a GeofencingAssistantConfirmAddressPresenter, and
 * any other value a HeatingCurveSeasonInfoPresenter. The five provider fields are positional slots
 * whose meaning changes with kind. get reads them all into locals, then casts each to the type the
 * chosen branch expects. For kinds 0 and default the view is taken from an InstanceFactory's
 * stored instance rather than through get.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.address.GeofencingAssistantConfirmAddressPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory10 implements Factory {
    /**
     * Slot meaning depends on kind; get shows which field feeds which constructor argument for
     * each branch.
     */
    public final Factory provider1;
    public final Factory provider2;
    public final Factory provider3;
    public final Factory provider4;
    public final Factory provider5;
    /**
     * Selects the branch in get: 0, 1, 2, or anything else for the season-info presenter.
     */
    public final int kind;

    public PresenterFactory10(Factory provider1, Factory provider2, Factory provider3, Factory provider4, Factory provider5, int kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }
    /**
     * Fixes kind to 3, which falls to the default branch. The ServiceFactory5 lands in provider2,
     * the ConnectionServiceFactory in provider3 and the InstanceFactory in provider1, matching the
     * casts in that branch.
     */
    public PresenterFactory10(ServiceFactory5 serviceFactory5, ConnectionServiceFactory connectionServiceFactory, InstanceFactory instanceFactory, AnalyticsProvider analyticsProvider, ProviderFactory10 providerFactory10) {
        this.kind = 3;
        this.provider2 = serviceFactory5;
        this.provider3 = connectionServiceFactory;
        this.provider1 = instanceFactory;
        this.provider4 = analyticsProvider;
        this.provider5 = providerFactory10;
    }
    @Override
    public final Object get() {
        int i = this.kind;
        // Local names do not match field names: provider3 holds provider5, provider2 holds
        // provider4, provider0 holds provider3 and provider holds provider2.
        Provider provider3 = this.provider5;
        Provider provider2 = this.provider4;
        Provider provider1 = this.provider1;
        Provider provider0 = this.provider3;
        Provider provider = this.provider2;
        switch (i) {
            case 0: {
                // These casts assume the slots hold these concrete types for kind 0; a mismatch
                // throws ClassCastException when get runs, not at construction.
                ConnectionAlertView connectionAlertView = (ConnectionAlertView) ((InstanceFactory) provider1).instance;
                ConnectionManager connectionManager = (ConnectionManager) ((InstallationPresenterFactory.ConnectionManagerProvider) provider).get();
                InstallationModelManager installationModelManager = (InstallationModelManager) ((InstallationPresenterFactory.InstallationModelManagerProvider) provider0).get();
                SessionGatewayLifecycle sessionGatewayLifecycle = (SessionGatewayLifecycle) ((InstallationPresenterFactory.LicenseProvider) provider2).get();
                NavigationManager navigationManager = (NavigationManager) ((InstallationPresenterFactory.NavigationManagerProvider) provider3).get();
                return new ConnectionAlertPresenter(connectionAlertView, connectionManager, installationModelManager, sessionGatewayLifecycle, navigationManager);
            }
            case 1: {
                SmartNoteStore smartNoteStore = (SmartNoteStore) provider1.get();
                NavigationManager navigationHandler = (NavigationManager) provider.get();
                Resources appResources = (Resources) provider0.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) provider2.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) provider3.get();

                // The constructor takes the navigation manager before the note store, the reverse
                // of the order in which they were fetched.
                return new ContractorTip(navigationHandler, smartNoteStore, deviceLabelProvider, appResources, installationModelManager);
            }
            case 2: {
                InstallationModelManager installationModelManager = (InstallationModelManager) ((GeofencingProviders.InstallationModelManagerProvider) provider1).get();
                ConnectionManager connectionManager = (ConnectionManager) ((GeofencingProviders.ConnectionManagerProvider) provider).get();
                ComposedContract composedContract = (ComposedContract) provider0.get();
                GeofencingRepository geofencingRepository = ((GeofencingRepository) provider2.get());
                SingleSourceProvider addressProvider = (SingleSourceProvider) ((GeofencingProviders.AddressProvider) provider3).get();
                return new GeofencingAssistantConfirmAddressPresenter(installationModelManager, connectionManager, composedContract, geofencingRepository, addressProvider);
            }
            default: {
                // The SplashView comes from the InstanceFactory's stored instance, while the other
                // four arguments are fetched through their providers.
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ServiceFactory5) provider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ConnectionServiceFactory) provider0).get();
                SplashView splashView = (SplashView) ((InstanceFactory) provider1).instance;
                ScreenContext2 screenContext2 = (ScreenContext2) provider2.get();
                HeatingCurveDiyManager heatingCurveDiyManager = ((HeatingCurveDiyManager) ((ProviderFactory10) provider3).get());
                return new HeatingCurveSeasonInfoPresenter(installationModelManager, connectionManager, splashView, screenContext2, heatingCurveDiyManager);
            }
        }
    }
}
