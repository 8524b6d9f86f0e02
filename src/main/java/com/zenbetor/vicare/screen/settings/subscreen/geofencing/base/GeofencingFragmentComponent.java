package com.zenbetor.vicare.screen.settings.subscreen.geofencing.base;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.completed.GeofencingAssistantCompletedContract;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.completed.GeofencingAssistantCompletedPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.information.GeofencingAssistantDeviceInformationPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.away.GeofencingOnboardingAwayPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.warmup.GeofencingOnboardingWarmupPresenter;
import dagger.internal.Factory;
import unnamed.AppComponent;
import unnamed.ComposedContract;
import unnamed.LegacyScreenContract;
import unnamed.LoadListener;
import unnamed.LoadingScreen;
import unnamed.Preconditions5;
import unnamed.PresenterView4;

/**
 * The component of one screen of the geofencing flow (NavigationBaseFragment2.fragmentComponent()):
 * the application component, and the presenters of the assistant's completed steps, of the
 * phone's information step and of the onboarding's away page, each built for the given screen as its view from the screens' component
 * of the activity (the application component with the selected installation's). The
 * device-information and device-completed presenters are what PresenterFactory9 variant 0 and
 * ScreenComponentFactory kind 2 build; those cases read providers that are declared nowhere
 * (AppProviders.*, ComponentProviders.*).
 */
public final class GeofencingFragmentComponent {
    public final AppComponent appComponent;
    public final LegacyScreenContract screenComponent;
    public final ComposedContract view;
    public final Factory<GeofencingAssistantCompletedContract.Presenter> assistantCompletedPresenterProvider;
    public final Factory<LoadListener> deviceCompletedPresenterProvider;
    public final Factory<LoadingScreen> deviceInformationPresenterProvider;
    public final Factory<PresenterView4> geofencingOnboardingAwayPresenterProvider;
    public final Factory<PresenterView4> geofencingOnboardingWarmupPresenterProvider;

    public GeofencingFragmentComponent(AppComponent appComponent, LegacyScreenContract screenComponent, ComposedContract view) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
        this.view = view;
        // Each get() builds a new presenter; a screen asks once, when it is injected.
        this.assistantCompletedPresenterProvider = () -> new GeofencingAssistantCompletedPresenter(
                Preconditions5.checkNotNull(screenComponent.getInstallationModelManager()),
                Preconditions5.checkNotNull(screenComponent.getConnectionManager()),
                (GeofencingAssistantCompletedContract.View) view,
                Preconditions5.checkNotNull(screenComponent.getUserRepository()));
        this.deviceCompletedPresenterProvider = () -> new GeofencingAssistantDeviceCompletedPresenter(
                Preconditions5.checkNotNull(screenComponent.getInstallationModelManager()),
                Preconditions5.checkNotNull(screenComponent.getConnectionManager()),
                view,
                Preconditions5.checkNotNull(screenComponent.getSmartNoteStore()),
                Preconditions5.checkNotNull(screenComponent.getInstallationRepository()),
                Preconditions5.checkNotNull(screenComponent.getGeofencingRepository()),
                Preconditions5.checkNotNull(screenComponent.getUserRepository()));
        this.deviceInformationPresenterProvider = () -> new GeofencingAssistantDeviceInformationPresenter(
                Preconditions5.checkNotNull(screenComponent.getInstallationModelManager()),
                Preconditions5.checkNotNull(screenComponent.getConnectionManager()),
                view,
                Preconditions5.checkNotNull(screenComponent.getGeofencingRepository()),
                Preconditions5.checkNotNull(appComponent.getGeofencingPhoneSettingsManager()),
                Preconditions5.checkNotNull(screenComponent.getSmartNoteStore()));
        this.geofencingOnboardingAwayPresenterProvider = () -> new GeofencingOnboardingAwayPresenter(
                Preconditions5.checkNotNull(screenComponent.getInstallationModelManager()),
                Preconditions5.checkNotNull(screenComponent.getConnectionManager()),
                view,
                Preconditions5.checkNotNull(screenComponent.getGeofencingRepository()),
                Preconditions5.checkNotNull(screenComponent.getResources()));
        // The onboarding's warmup page: the measurement settings give the measurement system, the
        // phone settings are read with the installation data.
        this.geofencingOnboardingWarmupPresenterProvider = () -> new GeofencingOnboardingWarmupPresenter(
                Preconditions5.checkNotNull(screenComponent.getInstallationModelManager()),
                Preconditions5.checkNotNull(screenComponent.getConnectionManager()),
                view,
                Preconditions5.checkNotNull(screenComponent.getGeofencingRepository()),
                Preconditions5.checkNotNull(appComponent.getMeasurementSettingsView()),
                Preconditions5.checkNotNull(screenComponent.getInstallationRepository()),
                Preconditions5.checkNotNull(appComponent.getGeofencingPhoneSettingsManager()));
    }
}
