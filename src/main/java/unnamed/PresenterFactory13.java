/*
 * Dagger factory with two configurations, set by the constructor used: id 0 builds a
 * GeofencingSettingsOwnerPresenter and id 1 an OperatingModePresenter. Both share one stored
 * InstanceFactory and eight provider fields, which each constructor fills in its own way. get
 * casts every field back to the type that constructor stored, so what a field holds depends on id.
 * A new presenter is built on each call.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeChangeScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

public final class PresenterFactory13 implements Factory {
    public final int id;
    /**
     * Holds the contract for id 0 and the list screen view for id 1; get reads its instance field
     * and does not call get on it.
     */
    public final InstanceFactory instanceFactory;
    /**
     * The eight provider fields are typed only as Factory; get casts each one to the type its
     * constructor stored, so an argument of another type fails with a ClassCastException only when
     * get runs.
     */
    public final Factory firstProvider;
    public final Factory secondProvider;
    /**
     * For id 1 this holds an InstanceFactory whose instance is the operating mode view state, not
     * a provider to call.
     */
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;
    public final Factory sixthProvider;
    public final Factory seventhProvider;
    public final Factory eighthProvider;

    /**
     * For id 0, schedulerProvider fills fifthProvider and observeSchedulerProvider fills
     * sixthProvider. Both become Scheduler arguments in that order, so swapping them swaps the
     * schedulers.
     */
    public PresenterFactory13(SettingsComponent.InstallationModelManagerProvider installationModelManagerProvider, SettingsComponent.ConnectionManagerProvider connectionManagerProvider, InstanceFactory instanceFactory, SettingsComponent.GeofencingRepositoryProvider geofencingRepositoryProvider, SettingsComponent.GeofencingSettingsManagerProvider geofencingSettingsManagerProvider, SettingsComponent.SchedulerProvider schedulerProvider, SettingsComponent.ObserveSchedulerProvider observeSchedulerProvider, SettingsComponent.ResourcesProvider resourcesProvider, SettingsComponent.FeatureFlagManagerProvider featureFlagManagerProvider) {
        // Parameters fill firstProvider to eighthProvider in order, with the instance factory kept
        // apart, so the contract is not counted among the eight.
        this.id = 0;
        this.firstProvider = installationModelManagerProvider;
        this.secondProvider = connectionManagerProvider;
        this.instanceFactory = instanceFactory;
        this.thirdProvider = geofencingRepositoryProvider;
        this.fourthProvider = geofencingSettingsManagerProvider;
        this.fifthProvider = schedulerProvider;
        this.sixthProvider = observeSchedulerProvider;
        this.seventhProvider = resourcesProvider;
        this.eighthProvider = featureFlagManagerProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.id;
        Factory eighthProvider = this.eighthProvider;
        Factory seventhProvider = this.seventhProvider;
        Factory sixthProvider = this.sixthProvider;
        Factory fifthProvider = this.fifthProvider;
        Factory fourthProvider = this.fourthProvider;
        Factory thirdProvider = this.thirdProvider;
        Factory secondProvider = this.secondProvider;
        Factory firstProvider = this.firstProvider;
        InstanceFactory instanceFactory = this.instanceFactory;
        // Only the first constructor sets 0 and only the second sets 1; get treats any other id as
        // the operating mode case.
        switch (i) {
            case 0:
                // Only the contract comes from a stored instance; the other eight arguments come
                // from fresh get calls on the providers, in field order from first to eighth.
                return new GeofencingSettingsOwnerPresenter((InstallationModelManager) ((SettingsComponent.InstallationModelManagerProvider) firstProvider).get(), (ConnectionManager) ((SettingsComponent.ConnectionManagerProvider) secondProvider).get(), (ComposedContract) instanceFactory.instance, (GeofencingRepository) ((SettingsComponent.GeofencingRepositoryProvider) thirdProvider).get(), (GeofencingPhoneSettingsManager) ((SettingsComponent.GeofencingSettingsManagerProvider) fourthProvider).get(), (Scheduler) ((SettingsComponent.SchedulerProvider) fifthProvider).get(), (Scheduler) ((SettingsComponent.ObserveSchedulerProvider) sixthProvider).get(), (Resources) ((SettingsComponent.ResourcesProvider) seventhProvider).get(), (FeatureFlagManager) ((SettingsComponent.FeatureFlagManagerProvider) eighthProvider).get());
            default:
                // The view and the view state both come from stored instances read without a get
                // call, and the other seven arguments come from provider calls; here the view is
                // the first argument, while for id 0 the contract is the third.
                return new OperatingModePresenter((ListScreenView) instanceFactory.instance, (InstallationModelManager) ((ServiceFactory8) firstProvider).get(), (ConnectionManager) ((ServiceSupplier) secondProvider).get(), (OperatingModeChangeScreen.ViewState) ((InstanceFactory) thirdProvider).instance, (ModeSectionFactory) ((ScreenProvider3) fourthProvider).get(), (NavigationManager) ((ModuleProvider2) fifthProvider).get(), (PopupNotificationRepository) ((DependencyProvider7) sixthProvider).get(), (VolumeFormatter) ((ServiceDependencyProvider) seventhProvider).get(), (ModeSetter) ((RemoteControlProvider) eighthProvider).get());
        }
    }

    public PresenterFactory13(InstanceFactory instanceFactory, ServiceFactory8 serviceFactory8, ServiceSupplier serviceSupplier, InstanceFactory instanceFactory2, ScreenProvider3 screenProvider3, ModuleProvider2 moduleProvider2, DependencyProvider7 dependencyProvider7, ServiceDependencyProvider serviceDependencyProvider, RemoteControlProvider remoteControlProvider) {
        // Sets id 1; instanceFactory2 goes into thirdProvider, so get must read it as an
        // InstanceFactory, and the remaining providers fill fourth to eighth in parameter order.
        this.id = 1;
        this.instanceFactory = instanceFactory;
        this.firstProvider = serviceFactory8;
        this.secondProvider = serviceSupplier;
        this.thirdProvider = instanceFactory2;
        this.fourthProvider = screenProvider3;
        this.fifthProvider = moduleProvider2;
        this.sixthProvider = dependencyProvider7;
        this.seventhProvider = serviceDependencyProvider;
        this.eighthProvider = remoteControlProvider;
    }
}
