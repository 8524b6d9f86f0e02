/*
 * Dagger factory that builds one of four objects, picked by kind, from seven stored providers. The
 * two typed constructors fix kind at 1 and 0 and assign some providers to slots out of parameter
 * order. The general constructor takes the kind as a parameter and is the only one that can set
 * kind 2 or 3. get() casts each slot to the provider type its kind expects and passes the results
 * in that kind's argument order, so a slot that does not match the kind fails with
 * ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen;
import com.zenbetor.vicare.service.shortcuts.ShortcutManager2;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory3 implements Factory {
    /**
     * 0 builds EditHeatingZoneNamePresenter, 1 HeatingCurveDiyRepeatPresenter, 2
     * SemperTrialSmartNote, and any other value ShortcutManager2.
     */
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;
    public final Factory sixthProvider;
    public final Factory seventhProvider;

    public ServiceFactory3(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, Factory fifthProvider, Factory sixthProvider, Factory seventhProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    /**
     * Kind 1: the fourth parameter is a ComponentProvider3 and the third an InstanceFactory; get()
     * reads the third slot's instance as UserGuideActions and the fourth slot's value as the
     * NavigationManager.
     */
    public ServiceFactory3(ServiceFactory15 firstProvider, ProviderFactory40 secondProvider, ComponentProvider3 fourthProvider, InstanceFactory thirdProvider, ServiceProvider18 fifthProvider, Factory sixthProvider, ServiceFactory14 seventhProvider) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    /**
     * Kind 0: the sixth slot supplies the NavigationManager, passed as the presenter's fourth
     * argument, and the fifth slot's instance, a String, goes last.
     */
    public ServiceFactory3(ServiceProvider11 firstProvider, DependencyFactory secondProvider, InstanceFactory thirdProvider, DependencyProvider9 sixthProvider, InstanceFactory fourthProvider, ProviderFactory44 seventhProvider, InstanceFactory fifthProvider) {
        this.kind = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.sixthProvider = sixthProvider;
        this.fourthProvider = fourthProvider;
        this.seventhProvider = seventhProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Factory seventh = this.seventhProvider;
        // Slots are read as Provider, which dagger.internal.Factory extends, and are cast back to
        // their concrete types per case.
        Provider sixth = this.sixthProvider;
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (kind) {
            case 0:
                // InstanceFactory slots are read through their instance field rather than get();
                // the sixth slot comes before the fourth in the argument list.
                return new EditHeatingZoneNamePresenter((InstallationModelManager) ((ServiceProvider11) first).get(), (ConnectionManager) ((DependencyFactory) second).get(), (AccountSettingsView) ((InstanceFactory) third).instance, (NavigationManager) ((DependencyProvider9) sixth).get(), (EditNameScreen.ViewState) ((InstanceFactory) fourth).instance, (HeatingZoneTitleProvider) ((ProviderFactory44) seventh).get(), (String) ((InstanceFactory) fifth).instance);
            case 1:
                // The sixth slot is the only one here read through plain Provider.get without a
                // cast to a provider type.
                return new HeatingCurveDiyRepeatPresenter((InstallationModelManager) ((ServiceFactory15) first).get(), (ConnectionManager) ((ProviderFactory40) second).get(), (NavigationManager) ((ComponentProvider3) fourth).get(), (UserGuideActions) ((InstanceFactory) third).instance, (HeatingCurveDiyManager) ((ServiceProvider18) fifth).get(), (ScreenContext2) sixth.get(), (PopupNotificationRepository) ((ServiceFactory14) seventh).get());
            case 2:
                // Kind 2 reads every slot through plain get(), in slot order.
                return new SemperTrialSmartNote((SmartNoteStore) first.get(), (NavigationManager) second.get(), (Resources) third.get(), (DeviceLabelProvider) fourth.get(), (InstallationModelManager) fifth.get(), (ActionHandler2) sixth.get(), (MonetizationLocator) seventh.get());
            default:
                // Covers every kind other than 0, 1 and 2; only the seventh slot is cast to a
                // provider type first.
                return new ShortcutManager2((SessionGatewayLifecycle) first.get(), (ConnectionManager) second.get(), (NavigationManager) third.get(), (PopupNotificationRepository) fourth.get(), (ShortcutPopupFactory) fifth.get(), (Scheduler) sixth.get(), (DurationPickerHelpProvider) ((ServiceFactory10) seventh).get());
        }
    }
}
