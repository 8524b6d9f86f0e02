/*
 * Gives fragment code one place to get its collaborators: data stores and repositories, app
 * managers, navigation helpers, Android system services, Rx schedulers, Context and Resources. It
 * declares only getters, so it has no state and no call order of its own. Each implementation
 * decides whether a getter hands back a shared instance or a new one.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.inputmethod.InputMethodManager;

import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.vicare.util.systemui.theme.AppThemeManager;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.supportrequest.InstallationCommissioningSupportRequestManager;
import io.reactivex.Scheduler;

/**
 * Every member is abstract and there are no default methods, so each implementation must supply
 * all of these getters.
 */
public interface FragmentContext {
    /**
     * The return type is the concrete CtaManagerImpl class rather than an interface, so callers
     * are compiled against that implementation.
     */
    CtaManagerImpl getCtaService();

    /**
     * This is one of several Android platform services exposed as-is; ConnectivityManager,
     * ClipboardManager and WifiManager below are the others.
     */
    InputMethodManager getInputMethodManager();

    UserSettingsStore getUserSettingsStore();

    AnalyticsService getAnalyticsService();

    DeviceStore getDeviceStore();

    GatewayStore getGatewayStore();

    InstallationRepository getInstallationRepository();

    EnvironmentHolder getEnvironmentHolder();

    MessageCardConfigHolder getMessageCardConfigHolder();

    ConsentStore getConsentStore();

    ConnectivityManager getConnectivityManager();

    PermissionChecker getPermissionChecker();

    DateFormatProvider getDateFormatProvider();

    ClipboardManager getClipboardManager();

    RemoteConfigProvider getRemoteConfigProvider();

    DeepLinkHandler getDeepLinkHandler();

    InstallationStore getInstallationStore();

    EnvironmentRepository getEnvironmentRepository();

    GeofenceStore getGeofenceStore();

    AuthManager getAuthManager();

    InvitationContractorManager getInvitationContractorManager();

    PausableLifecycle getPausableLifecycle();

    /**
     * The declared return type is ShortcutManager. Code calling this gets that type, whatever the
     * getter's name.
     */
    ShortcutManager getNetworkModel();

    LocationProvider getLocationProvider();

    SocialOverviewStore getSocialOverviewStore();

    CurrentActivityProvider getCurrentActivityProvider();

    AppBuildConfiguration getAppBuildConfiguration();

    MainScreenNavigator getMainScreenNavigator();

    WifiManager getWifiManager();

    ChargingWarningStore getChargingWarningStore();

    InstallationCommissioningSupportRequestManager getInstallationCommissioningSupportRequestManager();

    ContractorRepository getContractorRepository();

    FileLogger getFileLogger();

    /**
     * getScheduler, getBackgroundScheduler and getMainScheduler all return Scheduler. The
     * compiler cannot catch one being used in place of another, so choose by method name.
     */
    Scheduler getScheduler();

    ErrorHandler getErrorHandler();

    ConnectionManager getConnectionManager();

    PermissionRequester getPermissionRequester();

    Resources getResources();

    BackendSettings getBackendSettings();

    BackCallback getBackCallback();

    NavigationManager getNavigationManager();

    SmartNoteStore getSmartNoteStore();

    Context getContext();

    TariffsNavigator getTariffsNavigator();

    BluetoothScanner getBluetoothScanner();

    BackendEnvironmentStore getBackendEnvironmentStore();

    SoftwareUpdateNotificationController getSoftwareUpdateNotificationController();

    Scheduler getBackgroundScheduler();

    /**
     * The declared return type is SavingsDateFormatter. Rely on that type, not on the getter name.
     */
    SavingsDateFormatter getTabletWarningHelper();

    ScreenViewModelFactory getScreenViewModelFactory();

    FeatureFlagManager getFeatureFlagManager();

    GeofencingPhoneSettingsManager getGeofencingPhoneSettingsManager();

    UserRepository getUserRepository();

    OnboardingManager getOnboardingManager();

    CalendarProvider getCalendarProvider();

    ContractorStore getContractorStore();

    SessionGatewayLifecycle getSessionGatewayLifecycle();

    TimeProvider getTimeProvider();

    CacheManager getCacheManager();

    PlaceLauncher getPlaceLauncher();

    AppThemeManager getAppThemeManager();

    PopupNotificationRepository getPopupNotificationRepository();

    /**
     * This is the only getter typed from the backend gateway package, so it ties implementations
     * to that package.
     */
    DoIpCommunication getDoIpCommunication();

    NewsfeedRepository getNewsfeedRepository();

    ConsentRepository getConsentRepository();

    CrashReporter getCrashReporter();

    BackendRepository getBackendRepository();

    BackendStatusManager getBackendStatusManager();

    Scheduler getMainScheduler();

    ZigbeeFirmwareApi getZigbeeFirmwareApi();

    /** The resource texts (SystemServiceProvider kinds 9 and 13). */
    ResourceStrings2 getResourceStrings();

    /** The service dependency (SystemServiceProvider kind 10). */
    ServiceDependency getServiceDependency();
}
