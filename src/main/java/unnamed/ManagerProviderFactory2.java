/*
 * Acts as a screen-level component layered on a LegacyScreenContract. Its constructor builds three
 * small providers that read the installation model manager, the connection manager and the
 * resources from that component. It combines them with the navigation args into one scoped
 * provider of HeatingTypeCommissioningPresenter, the only value this class creates itself. Every
 * AppServices getter hands back the matching value from the component. Apart from the component
 * and the presenter provider, the class holds no state.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ManagerProviderFactory2 implements AppServices {
    /**
     * Holds the ensureScoped wrapper, so every caller of this field shares the same wrapper
     * instance.
     */
    public final Factory<HeatingTypeCommissioningPresenter> viewModelProvider;
    public final LegacyScreenContract component;

    /**
     * The three providers are kept only as locals and reach the presenter only through
     * MultiTypeProvider.
     */
    public ManagerProviderFactory2(
            final HeatingTypeNavigationArgs heatingTypeNavigationArgs,
            final LegacyScreenContract component
    ){
        this.component = component;
        // Building these providers reads nothing yet. Each one asks the component only when its
        // get is called, and asks again on every call.
        InstallationModelProvider installationModelProvider = new InstallationModelProvider(component);
        ConnectionManagerProvider connectionManagerProvider = new ConnectionManagerProvider(component);
        ResourcesProvider resourcesProvider = new ResourcesProvider(component);
        viewModelProvider = ScopedProvider2.ensureScoped(new MultiTypeProvider(heatingTypeNavigationArgs, installationModelProvider, connectionManagerProvider, resourcesProvider, 0));
    }


    /**
     * The app services the screen's providers ask this component for come from the component it
     * was built on, read again on every call.
     */
    @Override
    public final FileLogUtils getSmartNoteProvider() {
        return component.getSmartNoteProvider();
    }

    /**
     * Like every getter here, this forwards without a null check, so whatever the component
     * returns, null included, reaches the caller.
     */
    @Override
    public final EnvironmentHolder getEnvironmentHolder() {
        return component.getEnvironmentHolder();
    }

    @Override
    public final DownloadClient getDownloadClient() {
        return component.getDownloadClient();
    }

    @Override
    public final AuthManager getAuthManager() {
        return component.getAuthManager();
    }

    @Override
    public final UserRepository2 getUserRepository() {
        return component.getUserRepository();
    }

    @Override
    public final WifiAccessPointController getWifiAccessPointController() {
        return component.getWifiAccessPointController();
    }

    @Override
    public final FeatureFlagManager getFeatureFlagManager() {
        return component.getFeatureFlagManager();
    }

    @Override
    public final InputMethodManager getInputMethodManager() {
        return component.getInputMethodManager();
    }

    @Override
    public final SmartNoteStore getSmartNoteStore() {
        return component.getSmartNoteStore();
    }

    @Override
    public final ScreenViewModel getScreenViewModel() {
        return component.getScreenViewModel();
    }

    @Override
    public final Resources getResources() {
        return component.getResources();
    }

    @Override
    public final MeasurementSettingsView getMeasurementSettingsView() {
        return component.getMeasurementSettingsView();
    }

    @Override
    public final ConnectionManager getConnectionManager() {
        return component.getConnectionManager();
    }

    @Override
    public final AppBuildConfiguration getAppBuildConfiguration() {
        return component.getAppBuildConfiguration();
    }

    @Override
    public final Navigator getNavigator() {
        return component.getNavigator();
    }

    @Override
    public final OnboardingManager getOnboardingManager() {
        return component.getOnboardingManager();
    }

    @Override
    public final ResourceStrings2 getResourceStrings() {
        return component.getResourceStrings();
    }

    @Override
    public final CalendarProvider getCalendarProvider() {
        return component.getCalendarProvider();
    }

    @Override
    public final NavigationManager getNavigationManager() {
        return component.getNavigationManager();
    }

    @Override
    public final Context getContext() {
        return component.getContext();
    }

    @Override
    public final PopupNotificationRepository getPopupNotificationRepository() {
        return component.getPopupNotificationRepository();
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        return component.getClipboardManager();
    }

    @Override
    public final InstallationRepository getInstallationRepository() {
        return component.getInstallationRepository();
    }

    /**
     * get fetches the installation model manager, which no getter of this class exposes, and
     * passes it through Preconditions5.checkNotNull before returning it.
     */
    public static final class InstallationModelProvider implements Factory {

        public final LegacyScreenContract component;

        public InstallationModelProvider(final LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstallationModelManager installationModelManager = component.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
        }
    }

    /**
     * Returns the same value as getConnectionManager above, but first passes it through
     * Preconditions5.checkNotNull, which the getter does not do.
     */
    public static final class ConnectionManagerProvider implements Factory {

        public final LegacyScreenContract component;

        public ConnectionManagerProvider(final LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ConnectionManager connectionManager = component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    /**
     * Works like ConnectionManagerProvider, but returns the component's Resources, checked with
     * Preconditions5.checkNotNull.
     */
    public static final class ResourcesProvider implements Factory {

        public final LegacyScreenContract component;

        public ResourcesProvider(final LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Resources resources = component.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }
}
