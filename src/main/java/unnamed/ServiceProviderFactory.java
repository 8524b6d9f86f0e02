/*
 * Dagger Factory that builds one of two objects, depending on which constructor made it: mode 0
 * creates a LocationCommissioningPresenter and mode 1 a SceneSmartNoteItem. The ten Factory fields
 * are generic slots whose meaning depends on the mode. get pulls each dependency from its slot,
 * casts it to the expected type and passes it to the constructor.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.mobile.commissioning.location.impl.LocationCommissioningPresenter;
import com.zenbetor.vicare.util.CombinedSavedState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory {
    public final Factory eighthProvider;
    public final Factory fifthProvider;
    public final Factory fourthProvider;
    public final Factory ninthProvider;
    public final Factory secondProvider;
    public final Factory seventhProvider;
    public final Factory sixthProvider;
    public final Factory tenthProvider;
    public final Factory thirdProvider;
    public final Factory firstProvider;
    /**
     * Set by the constructor to 0 for the commissioning form or 1 for the smart note form; get
     * treats any nonzero value as the smart note form.
     */
    public final int mode;

    /**
     * Slots fill in parameter order, so the model, account, client and resources providers become
     * slots six to nine and the InstanceFactory becomes slot ten.
     */
    public ServiceProviderFactory(Factory firstProvider, CommissioningComponent2.SessionProvider secondProvider, Factory thirdProvider, CommissioningComponent2.ConnectionManagerProvider fourthProvider, Factory fifthProvider, CommissioningComponent2.ModelProvider modelProvider, CommissioningComponent2.AccountProvider accountProvider, CommissioningComponent2.ClientProvider clientProvider, CommissioningComponent2.ResourcesProvider resourcesProvider, InstanceFactory instanceFactory) {
        this.mode = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = modelProvider;
        this.seventhProvider = accountProvider;
        this.eighthProvider = clientProvider;
        this.ninthProvider = resourcesProvider;
        this.tenthProvider = instanceFactory;
    }

    /**
     * Here the order differs: apiProvider goes to slot nine and sessionProvider to slot ten, while
     * the later fifth to eighth parameters fill slots five to eight. Swapping two arguments of the
     * same Factory type still compiles but makes the casts in get fail.
     */
    public ServiceProviderFactory(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, SmartNoteComponent.ApiProvider apiProvider, SmartNoteComponent.SessionProvider sessionProvider, Factory fifthProvider, Factory sixthProvider, Factory seventhProvider, Factory eighthProvider) {
        this.mode = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.ninthProvider = apiProvider;
        this.tenthProvider = sessionProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        // The locals name the slots in reverse: provider is slot eight, provider9 is slot one and
        // instanceProvider is slot ten.
        Factory provider = this.eighthProvider;
        Factory provider2 = this.seventhProvider;
        Factory provider3 = this.sixthProvider;
        Factory provider4 = this.fifthProvider;
        Factory instanceProvider = this.tenthProvider;
        Factory provider5 = this.ninthProvider;
        Factory provider6 = this.fourthProvider;
        Factory provider7 = this.thirdProvider;
        Factory provider8 = this.secondProvider;
        Factory provider9 = this.firstProvider;
        switch (mode) {
            // Each call constructs a new presenter, asking slots one to nine for their values in
            // slot order.
            case 0: {
                HomeRepository homeRepository = (HomeRepository) provider9.get();
                InstallationRepository installationRepository = (InstallationRepository) provider8.get();
                BookmarkRepository bookmarkRepository = (BookmarkRepository) provider7.get();
                ConnectionManager connectionManager = (ConnectionManager) provider6.get();
                LocationSource locationSource = (LocationSource) provider4.get();
                UserRepository2 userRepository = (UserRepository2) provider3.get();
                AuthManager al = (AuthManager) provider2.get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) provider.get();
                Resources resources = (Resources) provider5.get();
                // Slot ten is read through InstanceFactory.instance rather than get, so in this
                // mode it must hold an InstanceFactory whose instance is a CombinedSavedState.
                CombinedSavedState aggregatedState = (CombinedSavedState) ((InstanceFactory) instanceProvider).instance;
                return new LocationCommissioningPresenter(homeRepository, installationRepository, bookmarkRepository, connectionManager, locationSource, userRepository, al, featureFlagManager, resources, aggregatedState);
            }
            // Slots nine and ten are cast to the smart note ApiProvider and SessionProvider before
            // get is called, and slots five to eight supply the last four constructor arguments;
            // each call builds a new SceneSmartNoteItem.
            default: {
                SmartNoteStore smartNoteStore = (SmartNoteStore) provider9.get();
                NavigationManager navigationHandler = (NavigationManager) provider8.get();
                Resources resources2 = (Resources) provider7.get();
                ConfigSource configSource = (ConfigSource) provider6.get();
                ToggleController toggleController = (ToggleController) ((SmartNoteComponent.ApiProvider) provider5).get();
                Session session = (Session) ((SmartNoteComponent.SessionProvider) instanceProvider).get();
                return new SceneSmartNoteItem(smartNoteStore, navigationHandler, resources2, configSource, toggleController, session,
                        (PopupNotificationRepository) provider4.get(), (ShortcutPopupFactory) provider3.get(),
                        (DeviceLabelProvider) provider2.get(),
                        (InstallationModelManager) provider.get());
            }
        }
    }
}
