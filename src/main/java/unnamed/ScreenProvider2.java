/*
 * Dagger factory that builds one of three screen objects. The variant, fixed at construction,
 * selects which object get creates and how the seven stored factories are read. Variant 0 builds a
 * HolidayProgramTip, variant 1 a UserFormPresenter, and any other variant an
 * OperatingModeChooserViewModel. Each get call constructs a new object from what the factories
 * return at that moment.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.address.impl.UserFormPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ScreenProvider2 implements Factory {
    public final int variant;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;
    public final Factory sixthProvider;
    public final Factory seventhProvider;

    /**
     * Slots are positional: what each factory supplies depends on the variant, so the same slot
     * holds a different dependency in each branch.
     */
    public ScreenProvider2(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, Factory fifthProvider, Factory sixthProvider, Factory seventhProvider, int variant) {
        this.variant = variant;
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
        int variant = this.variant;
        Factory seventh = this.seventhProvider;
        Factory sixth = this.sixthProvider;
        Factory fifth = this.fifthProvider;
        Factory fourth = this.fourthProvider;
        Factory third = this.thirdProvider;
        Factory second = this.secondProvider;
        Factory first = this.firstProvider;
        switch (variant) {
            case 0: {
                // Slots one to seven map onto the HolidayProgramTip constructor arguments in the
                // same order.
                SmartNoteStore noteStore = (SmartNoteStore) first.get();
                NavigationManager navigationManager = (NavigationManager) second.get();
                Resources resources = (Resources) third.get();
                DeviceLabelProvider labelProvider = (DeviceLabelProvider) fourth.get();
                InstallationModelManager modelManager = (InstallationModelManager) fifth.get();
                // The results of the sixth and seventh providers are cast to their types, so wiring
                // any other provider type here fails at the cast.
                PopupNotificationRepository notificationRepository = (PopupNotificationRepository) sixth.get();
                ShortcutPopupFactory popupFactory = (ShortcutPopupFactory) seventh.get();
                // A new HolidayProgramTip is built on every get call; nothing is cached.
                return new HolidayProgramTip(noteStore, navigationManager, resources, labelProvider, modelManager, notificationRepository, popupFactory);
            }
            case 1: {
                // Unlike the other branches, each slot is cast to a concrete factory class before
                // use. The first slot is read through InstanceFactory's instance field rather than
                // get, so wiring any other factory type throws ClassCastException.
                AddressCommissioningView2 view = (AddressCommissioningView2) ((InstanceFactory) first).instance;
                AddressCommissioningPresenter presenter = (AddressCommissioningPresenter) ((AddressCommissioningModule.AddressPresenterFactory) second).get();
                AppContextHolder3 contextHolder = (AppContextHolder3) ((ProviderSwitch3) third).get();
                FeatureFlagManager flagManager = (FeatureFlagManager) ((AddressCommissioningModule.ResourceFactory) fourth).get();
                EnvironmentFlowMapper flowMapper = (EnvironmentFlowMapper) ((AddressCommissioningModule.ViewFactory) fifth).get();
                EnvironmentHolder environmentHolder = (EnvironmentHolder) ((AddressCommissioningModule.HelperFactory) sixth).get();
                AuthManager authManager = (AuthManager) ((AddressCommissioningModule.PreferenceFactory) seventh).get();
                // Slots map onto the UserFormPresenter arguments in order, first to seventh.
                return new UserFormPresenter(view, presenter, contextHolder, flagManager, flowMapper, environmentHolder,
                        authManager);
            }
            default: {
                // Every variant other than 0 and 1 lands here.
                InstallationModelManager modelManager = (InstallationModelManager) first.get();
                ConnectionManager connectionManager = (ConnectionManager) second.get();
                NavigationManager navigationManager = (NavigationManager) third.get();
                ComposedContract contract = (ComposedContract) fourth.get();
                OperatingModeChooserScreen.ViewState viewState = (OperatingModeChooserScreen.ViewState) fifth.get();
                GatewayDeviceQuery deviceQuery = (GatewayDeviceQuery) sixth.get();
                Resources resources = (Resources) seventh.get();
                // Slots feed this constructor out of order: it receives sixth, third, fourth,
                // seventh, fifth, second, first. Any change to the constructor's parameter order
                // must be mirrored here.
                return new OperatingModeChooserViewModel(deviceQuery, navigationManager, contract, resources, viewState, connectionManager, modelManager);
            }
        }
    }
}
