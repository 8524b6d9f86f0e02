/*
 * Dagger factory that builds one of four objects, chosen by kind: a copy-schedule success
 * presenter, a monetization context, a room-control commissioning manager, or a user-email
 * presenter. Three providers are stored, and each branch reads them in its own order. Some are
 * read through get(), others by taking an InstanceFactory's held instance directly. The two
 * dedicated constructors fix kind at 0 or 3 and place their arguments in the slots those branches
 * read, while the general constructor takes kind from its caller.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.vicare.screen.commissioning.userprofile.UserEmailScreen;
import com.zenbetor.vicare.screen.monetization.utils.DynamicAssistantManager;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.roomsettings.confirm.success.CopyScheduleSuccessScreen;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import com.zenbetor.viconnect.logic.roomcontrol.impl.SrcCommissioningManagerImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ManagerProvider3 implements Factory {
    public final Factory firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    /**
     * Values 0, 1 and 2 select the first three branches, and any other value builds the user-email
     * presenter.
     */
    public final int kind;

    @Override
    public final Object get() {
        Object obj;
        int i = this.kind;
        Factory provider2 = this.firstProvider;
        Provider provider22 = this.thirdProvider;
        Provider provider3 = this.secondProvider;
        switch (i) {
            case 0:
                obj = provider22.get();
                // Kind 0 needs InstanceFactory objects in the first and second slots, or these
                // casts throw ClassCastException. Only the navigation manager in the third slot is
                // fetched through get().
                CopyScheduleSuccessOrigin copySchedulesSuccessOriginScreen = (CopyScheduleSuccessOrigin) ((InstanceFactory) provider2).instance;
                NavigationManager navigationManager = (NavigationManager) obj;
                CopyScheduleSuccessScreen.Params params = (CopyScheduleSuccessScreen.Params) ((InstanceFactory) provider3).instance;
                return new CopyScheduleSuccessPresenter(copySchedulesSuccessOriginScreen, navigationManager, params);
            case 1:
                // Kind 1 calls get() on every slot: the first gives the monetization manager, the
                // second the locator, and the third the assistant manager.
                MonetizationManager monetizationManager = (MonetizationManager) provider2.get();
                MonetizationLocator monetizationLocator = (MonetizationLocator) provider3.get();
                DynamicAssistantManager dynamicAssistantManager = (DynamicAssistantManager) provider22.get();
                return new MonetizationContext2(monetizationManager, monetizationLocator, dynamicAssistantManager);
            case 2:
                // Kind 2 expects each slot to be a specific ComponentHolder provider type and
                // casts it before calling get().
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ComponentHolder.InstallationModelManagerProvider) provider2).get();
                RemoteControlAssignmentManager remoteControlAssignmentManager = (RemoteControlAssignmentManager) ((ComponentHolder.RemoteControlAssignmentManagerProvider) provider3).get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) ((ComponentHolder.SettingsProvider) provider22).get();
                return new SrcCommissioningManagerImpl(installationModelManager, remoteControlAssignmentManager, featureFlagManager);
            default:
                // The view and the wizard's presenter come through get() (the presenter from
                // ServiceFactory11 kind 2); the view state needs an InstanceFactory.
                UserEmailView view = (UserEmailView) provider3.get();
                obj = provider22.get();
                UserCommissioningContract.Presenter userCommissioningPresenter = (UserCommissioningContract.Presenter) obj;
                UserEmailScreen.ViewState viewState = (UserEmailScreen.ViewState) ((InstanceFactory) provider2).instance;
                return new UserEmailPresenter(view, userCommissioningPresenter, viewState);
        }
    }

    /**
     * Arguments fill the first, second and third slots in order. This differs from the kind-0
     * constructor below, which swaps the last two.
     */
    public ManagerProvider3(Factory provider2, Factory provider22, Factory provider23, int i) {
        this.kind = i;
        this.firstProvider = provider2;
        this.secondProvider = provider22;
        this.thirdProvider = provider23;
    }

    /**
     * The context provider goes to the third slot and the screen parameters to the second,
     * matching what case 0 reads.
     */
    public ManagerProvider3(InstanceFactory instanceFactory, ServiceSupplier contextProvider, InstanceFactory screenProvider) {
        this.kind = 0;
        this.firstProvider = instanceFactory;
        this.thirdProvider = contextProvider;
        this.secondProvider = screenProvider;
    }

    /**
     * For kind 3, the view provider goes to the second slot, the presenter provider to the third,
     * and the view-state factory to the first.
     */
    public ManagerProvider3(Provider provider2, Provider presenterProvider, InstanceFactory instanceFactory) {
        this.kind = 3;
        this.secondProvider = provider2;
        this.thirdProvider = presenterProvider;
        this.firstProvider = instanceFactory;
    }
}
