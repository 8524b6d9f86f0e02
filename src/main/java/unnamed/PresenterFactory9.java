/*
 * Dagger factory shared by three presenters. The variant fixed at construction chooses which one
 * get builds, and the six factory slots are read by position, with a different meaning for each
 * variant. Variant 0 builds GeofencingAssistantDeviceInformationPresenter, variant 1 builds
 * HeatingCurveDiyChartPresenter, and any other value builds EditPhoneNumberPresenter. Each get
 * call constructs a new presenter, calling get on the provider slots or reading InstanceFactory
 * instances again.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.information.GeofencingAssistantDeviceInformationPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.BaseHeatingCurveScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.user.value.User;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory9 implements Factory {
    /**
     * Only 0 and 1 select the first two presenters; every other value, negatives included, falls
     * to the default branch.
     */
    public final int variant;

    public final Factory first;
    public final Factory second;
    public final Factory third;
    public final Factory fourth;
    public final Factory fifth;
    public final Factory sixth;

    /**
     * Each slot's concrete class must match what its variant casts it to, or get throws
     * ClassCastException; for example, the default variant needs an InstanceFactory in slot first.
     */
    public PresenterFactory9(Factory first, Factory second, Factory third, Factory fourth, Factory fifth, Factory sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        Factory sixth = this.sixth;
        // Typed as Provider because dagger's Factory extends Provider, so the plain get calls in
        // variant 0 need no cast.
        Provider fifth = this.fifth;
        Provider fourth = this.fourth;
        Provider third = this.third;
        Factory second = this.second;
        Factory first = this.first;
        switch (i) {
            case 0:
                InstallationModelManager installationModelManager = (InstallationModelManager) ((AppProviders.InstallationModelManagerProvider) first).get();
                ConnectionManager connectionManager = (ConnectionManager) ((AppProviders.ConnectionManagerProvider) second).get();
                // Slots three to five are used through the plain Provider interface, so any
                // Factory implementation fits there.
                ComposedContract composedContract = (ComposedContract) third.get();
                GeofencingRepository geofencingRepository = (GeofencingRepository) fourth.get();
                GeofencingPhoneSettingsManager geofencingPhoneSettingsManager = (GeofencingPhoneSettingsManager) fifth.get();
                SmartNoteStore smartNoteStore = (SmartNoteStore) ((AppProviders.SmartNoteStoreProvider) sixth).get();
                return new GeofencingAssistantDeviceInformationPresenter(installationModelManager, connectionManager, composedContract, geofencingRepository, geofencingPhoneSettingsManager, smartNoteStore);
            case 1:
                InstallationModelManager installationModelManager2 = (InstallationModelManager) ((ProviderFactory10) first).get();
                ConnectionManager connectionManager2 = (ConnectionManager) ((AppDependencyProvider) second).get();
                // InstanceFactory slots hold values bound up front and are read from their
                // instance field rather than through get.
                SettingsView settingsView = (SettingsView) ((InstanceFactory) third).instance;
                BaseHeatingCurveScreen.ViewState baseHeatingCurveScreen$ViewState = (BaseHeatingCurveScreen.ViewState) ((InstanceFactory) fourth).instance;
                ScreenContext2 screenContext2 = (ScreenContext2) ((AnalyticsProvider) fifth).get();
                HeatingCurveDiyManager heatingCurveDiyManager = (HeatingCurveDiyManager) ((ClockProvider) sixth).get();
                return new HeatingCurveDiyChartPresenter(installationModelManager2, connectionManager2, settingsView, baseHeatingCurveScreen$ViewState, screenContext2, heatingCurveDiyManager);
            default:
                // Three slots here are provider lookups; the other three (the toggle view, user
                // and contractor) are bound instances.
                SettingsToggleView settingsToggleView = (SettingsToggleView) ((InstanceFactory) first).instance;
                NavigationManager navigationManager = (NavigationManager) ((ModelManagerProvider2) second).get();
                ContractorRepository contractorRepository = (ContractorRepository) ((ContractorRepositoryProvider) third).get();
                UserRepository2 userRepository = (UserRepository2) ((ServiceProvider17) fourth).get();
                User user = (User) ((InstanceFactory) fifth).instance;
                Contractor contractor = (Contractor) ((InstanceFactory) sixth).instance;
                return new EditPhoneNumberPresenter(settingsToggleView, navigationManager, contractorRepository, userRepository, user, contractor);
        }
    }
}
