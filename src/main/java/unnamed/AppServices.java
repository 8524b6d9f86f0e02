/*
 * Switching providers in this package cast their component to this interface and pass a getter's
 * result through Dagger's non-null check, so a getter that returns null fails at that provider's
 * get().
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;

/**
 * The application-wide services that screens and their providers read (resources, navigation,
 * connection, installation data ...). ApplicationComponentImpl provides them through AppComponent.
 */
public interface AppServices {
    /**
     * AppTrackerProvider index 5 hands this FileLogUtils to the feedback screen's contact manager.
     */
    FileLogUtils getSmartNoteProvider();

    EnvironmentHolder getEnvironmentHolder();

    DownloadClient getDownloadClient();

    AuthManager getAuthManager();

    UserRepository2 getUserRepository();

    WifiAccessPointController getWifiAccessPointController();

    FeatureFlagManager getFeatureFlagManager();

    InputMethodManager getInputMethodManager();

    SmartNoteStore getSmartNoteStore();

    ScreenViewModel getScreenViewModel();

    /**
     * Read by AppSettingsProvider indices 9 and 19 and AppStoreProvider index 5.
     */
    Resources getResources();

    MeasurementSettingsView getMeasurementSettingsView();

    ConnectionManager getConnectionManager();

    AppBuildConfiguration getAppBuildConfiguration();

    Navigator getNavigator();

    OnboardingManager getOnboardingManager();

    /**
     * AppStoreProvider index 15 feeds this to the charging-station presenter's commands.
     */
    ResourceStrings2 getResourceStrings();

    CalendarProvider getCalendarProvider();

    /**
     * AppSettingsProvider index 7 passes this to the finance analysis presenter.
     */
    NavigationManager getNavigationManager();

    Context getContext();

    PopupNotificationRepository getPopupNotificationRepository();

    /**
     * AppStateProvider index 0 passes this to the air-conditioning settings presenter.
     */
    ClipboardManager getClipboardManager();

    InstallationRepository getInstallationRepository();
}
