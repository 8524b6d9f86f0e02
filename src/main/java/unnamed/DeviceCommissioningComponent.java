/*
 * Dependency component for the device commissioning screen: it builds a few providers from a
 * parent service contract and forwards every other getter straight to that parent through
 * Preconditions5.checkNotNull. The view model and the device name come from DoubleCheck providers,
 * so each is built once per component and shared by getViewModel, getDeviceName and bindActivity.
 * bindActivity fills the activity's fields from the parent and from the cached presenter, so it
 * has to run before the activity reads those fields.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class DeviceCommissioningComponent implements DeviceCommissioningPresenter {

    /**
     * The source for every forwarded getter and for the small nested providers; bindActivity also
     * reads it through the AppServices type, which is the same object.
     */
    public final LegacyScreenContract parent;
    /**
     * Wrapped by DoubleCheck, so the presenter factory and any other user share the one instance
     * built from the lock and the number 4.
     */
    public final Provider<DismissListener> stateProvider;
    public final Provider<CommissioningView2> viewModelProvider;
    public final InstallationModelManagerProvider installationModelManagerProvider;
    public final ConnectionManagerProvider connectionManagerProvider;
    public final Provider<String> titleProvider;

    public DeviceCommissioningComponent(final TaggedHolder taggedHolder,
                                        final CrossProcessLock lock,
                                        final LegacyScreenContract parent) {

        this.parent = parent;

        // These plain providers hold only the parent and ask it again on each get; only the
        // DoubleCheck-wrapped providers keep their first result.
        installationModelManagerProvider = new InstallationModelManagerProvider(parent);
        connectionManagerProvider = new ConnectionManagerProvider(parent);
        stateProvider = DoubleCheck.provider(new ServiceProvider19(lock, 4));

        final TimeSourceProvider timeSourceProvider = new TimeSourceProvider(parent);
        final ResourcesProvider resourcesProvider = new ResourcesProvider(parent);

        // The factory receives the provider objects themselves, so every provider it takes must
        // already be assigned at this point.
        viewModelProvider = DoubleCheck.provider(new GatewayCommissioningPresenterFactory(lock,
                installationModelManagerProvider,
                connectionManagerProvider,
                stateProvider,
                timeSourceProvider,
                resourcesProvider));

        final ContextProvider contextProvider = new ContextProvider(parent);

        // Because of DoubleCheck, the first getDeviceName call fixes the name for the component's
        // lifetime.
        titleProvider = DoubleCheck.provider(new MultiCaseProvider(taggedHolder, contextProvider, 4));

    }

    @Override
    public final InstallationRepository getInstallationRepository() {
        // This getter and every other one except getViewModel and getDeviceName return the
        // parent's current value after the null check; nothing is cached, so each call asks the
        // parent again.
        return Preconditions5.checkNotNull(parent.getInstallationRepository());
    }

    @Override
    public final CommissioningView2 getViewModel() {
        // This is the same cached instance that bindActivity assigns as the activity's presenter.
        return viewModelProvider.get();
    }

    @Override
    public final Resources getResources() {
        return Preconditions5.checkNotNull(parent.getResources());
    }

    @Override
    public final NavigationManager getNavigationManager() {
        return Preconditions5.checkNotNull(parent.getNavigationManager());
    }

    @Override
    public final String getDeviceName() {
        return titleProvider.get();
    }

    @Override
    public final BackCallback getBackCallback() {
        return Preconditions5.checkNotNull(parent.getBackCallback());
    }

    @Override
    public final FeatureFlagManager getFeatureFlagManager() {
        return Preconditions5.checkNotNull(parent.getFeatureFlagManager());
    }

    @Override
    public final FileLogUtils getSmartNoteProvider() {
        return Preconditions5.checkNotNull(parent.getSmartNoteProvider());
    }

    @Override
    public final EnvironmentHolder getEnvironmentHolder() {
        return Preconditions5.checkNotNull(parent.getEnvironmentHolder());
    }

    @Override
    public final DownloadClient getDownloadClient() {
        return Preconditions5.checkNotNull(parent.getDownloadClient());
    }

    @Override
    public final AuthManager getAuthManager() {
        return Preconditions5.checkNotNull(parent.getAuthManager());
    }

    @Override
    public final UserRepository2 getUserRepository() {
        return Preconditions5.checkNotNull(parent.getUserRepository());
    }

    @Override
    public final WifiAccessPointController getWifiAccessPointController() {
        return Preconditions5.checkNotNull(parent.getWifiAccessPointController());
    }

    @Override
    public final InputMethodManager getInputMethodManager() {
        return Preconditions5.checkNotNull(parent.getInputMethodManager());
    }

    @Override
    public final SmartNoteStore getSmartNoteStore() {
        return Preconditions5.checkNotNull(parent.getSmartNoteStore());
    }

    @Override
    public final ScreenViewModel getScreenViewModel() {
        return Preconditions5.checkNotNull(parent.getScreenViewModel());
    }

    @Override
    public final MeasurementSettingsView getMeasurementSettingsView() {
        return Preconditions5.checkNotNull(parent.getMeasurementSettingsView());
    }

    @Override
    public final ConnectionManager getConnectionManager() {
        return Preconditions5.checkNotNull(parent.getConnectionManager());
    }

    @Override
    public final AppBuildConfiguration getAppBuildConfiguration() {
        return Preconditions5.checkNotNull(parent.getAppBuildConfiguration());
    }

    @Override
    public final Navigator getNavigator() {
        return Preconditions5.checkNotNull(parent.getNavigator());
    }

    @Override
    public final OnboardingManager getOnboardingManager() {
        return Preconditions5.checkNotNull(parent.getOnboardingManager());
    }

    @Override
    public final ResourceStrings2 getResourceStrings() {
        return Preconditions5.checkNotNull(parent.getResourceStrings());
    }

    @Override
    public final CalendarProvider getCalendarProvider() {
        return Preconditions5.checkNotNull(parent.getCalendarProvider());
    }

    @Override
    public final Context getContext() {
        return Preconditions5.checkNotNull(parent.getContext());
    }

    @Override
    public final PopupNotificationRepository getPopupNotificationRepository() {
        return Preconditions5.checkNotNull(parent.getPopupNotificationRepository());
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        return Preconditions5.checkNotNull(parent.getClipboardManager());
    }

    @Override
    public final void bindActivity(final DeviceCommissioningActivity instance) {
        final AppServices appServices = parent;
        instance.sessionGatewayLifecycle = Preconditions5.checkNotNull(parent.getSessionGatewayLifecycle());
        instance.authManager = Preconditions5.checkNotNull(appServices.getAuthManager());
        instance.router = Preconditions5.checkNotNull(appServices.getNavigator());
        instance.navigationManager = Preconditions5.checkNotNull(appServices.getNavigationManager());
        // The feature flag manager passes only the null check, and its value is then discarded,
        // not stored on the activity.
        Preconditions5.checkNotNull(appServices.getFeatureFlagManager());
        // The activity's appUpdateManager field receives the parent's screen view model.
        instance.appUpdateManager = Preconditions5.checkNotNull(appServices.getScreenViewModel());
        instance.connectionManager = Preconditions5.checkNotNull(appServices.getConnectionManager());
        instance.buildConfiguration = Preconditions5.checkNotNull(appServices.getAppBuildConfiguration());
        instance.inputMethodManager = Preconditions5.checkNotNull(appServices.getInputMethodManager());
        instance.analyticsManager = Preconditions5.checkNotNull(parent.getAnalyticsService());
        instance.presenter = viewModelProvider.get();
    }

    public static final class InstallationModelManagerProvider implements Provider {

        public final LegacyScreenContract parent;

        public InstallationModelManagerProvider(final LegacyScreenContract parent) {

            this.parent = parent;

        }

        @Override
        public final Object get() {
            return Preconditions5.checkNotNull(parent.getInstallationModelManager());
        }

    }

    public static final class ConnectionManagerProvider implements Provider {

        public final LegacyScreenContract parent;

        public ConnectionManagerProvider(final LegacyScreenContract parent) {

            this.parent = parent;

        }

        @Override
        public final Object get() {
            return Preconditions5.checkNotNull(parent.getConnectionManager());
        }

    }

    /**
     * get returns the parent's installation repository on each call.
     */
    public static final class TimeSourceProvider implements Provider {

        public final LegacyScreenContract parent;

        public TimeSourceProvider(final LegacyScreenContract parent) {

            this.parent = parent;

        }

        @Override
        public final Object get() {
            return Preconditions5.checkNotNull(parent.getInstallationRepository());
        }

    }

    public static final class ResourcesProvider implements Provider {

        public final LegacyScreenContract parent;

        public ResourcesProvider(final LegacyScreenContract parent) {

            this.parent = parent;

        }

        @Override
        public final Object get() {
            return Preconditions5.checkNotNull(parent.getResources());
        }

    }

    /**
     * Implements Factory rather than plain Provider and, like the other nested classes, queries
     * the parent on every get.
     */
    public static final class ContextProvider implements Factory {

        public final LegacyScreenContract parent;

        public ContextProvider(final LegacyScreenContract parent) {

            this.parent = parent;

        }

        @Override
        public final Object get() {
            return Preconditions5.checkNotNull(parent.getContext());
        }

    }

}
