/*
 * Dagger factory with two branches chosen by kind. Kind 0 builds a SmartNoteContractorPresenter
 * from seven dependencies fetched with get. Any other kind builds a ViCareThermostatPresenter,
 * first casting each field to a concrete provider class, and reads the second field from an
 * InstanceFactory's instance instead of calling get. Each get call constructs a new presenter.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat.ViCareThermostatPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ThermostatPresenterFactory implements Factory {
    /**
     * 0 selects the smart-note contractor presenter, and every other value selects the thermostat
     * presenter.
     */
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;
    public final Factory sixthProvider;
    public final Factory seventhProvider;

    public ThermostatPresenterFactory(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, Factory fifthProvider, Factory sixthProvider, Factory seventhProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        Provider fifth = this.fifthProvider;
        Provider sixth = this.sixthProvider;
        Provider seventh = this.seventhProvider;
        switch (i) {
            case 0:
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) first.get();
                SmartNoteStore smartNoteStore = (SmartNoteStore) second.get();
                ContractorRepository contractorRepository = (ContractorRepository) third.get();
                InstallationRepository installationRepository = (InstallationRepository) fourth.get();
                Session session = (Session) fifth.get();
                ContractorsPresenter contractorsPresenter = (ContractorsPresenter) sixth.get();
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) seventh.get();
                // Dependencies are fetched in field order, so the first through seventh providers
                // map to the constructor arguments in the same order.
                return new SmartNoteContractorPresenter(featureFlagManager, smartNoteStore, contractorRepository, installationRepository, session, contractorsPresenter, rxPushAndDismissTriggeredSmartNoteProvider);
            default:
                // These casts throw ClassCastException if this kind was constructed with other
                // factory types.
                ConnectionManager connectionManager = (ConnectionManager) ((ServiceProvider11) first).get();
                ScreenView3 screenView = (ScreenView3) ((InstanceFactory) second).instance;
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ProviderFactory27) third).get();
                NavigationManager navigationManager = (NavigationManager) ((DependencyProvider11) fourth).get();
                Account account = (Account) ((AccountSupplier) fifth).get();
                ListenerStore listenerStore = (ListenerStore) ((ModelManagerProvider2) sixth).get();
                PendingDeviceChecker pendingDeviceChecker = (PendingDeviceChecker) ((ProviderFactory15) seventh).get();
                return new ViCareThermostatPresenter(connectionManager, screenView, installationModelManager, navigationManager, account, listenerStore, pendingDeviceChecker);
        }
    }
}
