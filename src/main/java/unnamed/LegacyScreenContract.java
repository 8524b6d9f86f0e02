/*
 * Service-locator contract for older screens. On top of AppServices and ServiceLocator4, it gives
 * typed access to app-wide managers, controllers and stores: heating curve, network, weather,
 * firmware update, news feed, demo simulation, analytics, feature flags, navigation and session
 * lifecycle. It also exposes the platform WifiManager and ConnectivityManager and the app-rating
 * model, so screens fetch their dependencies through one object.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;

@kotlin.Deprecated(
   message = "This contract is for backwards compatibility only. In new code prefer the ComposeContract"
)
public interface LegacyScreenContract extends AppServices, ServiceLocator4 {
    ListenerStore getListenerStore();

    Listener3 getListener();

    ViconnectApi getViconnectApi();

    /**
     * Heating-curve screens take both the manager and its dependency bundle from here.
     */
    HeatingCurveDiyManager getHeatingCurveManager();

    HeatingCurveDependencies getHeatingCurveDependencies();

    NetworkManager getNetworkManager();

    OutsideTemperatureManager getOutsideTemperatureManager();

    WeatherForecastManager getWeatherForecastManager();

    /**
     * Two firmware update manager types are exposed side by side: this one and
     * getAdditionalFirmwareUpdateManager.
     */
    FirmwareUpdateManager getFirmwareUpdateManager();

    ResettableState getResettableState();

    RemoteControlAssignmentManager getRemoteControlAssignmentManager();

    FlowProvider4 getFlowProvider();

    AssistantArgs getAssistantArgs();

    MainScreen getMainScreen();

    FeatureFlagRepository getFeatureFlagRepository();

    NewsfeedItem getNewsfeedItem();

    UriHandler getUriHandler();

    BackendStatusManager getBackendStatusManager();

    FirmwareUpdateManager2 getAdditionalFirmwareUpdateManager();

    ToggleController getToggleController();

    ConnectivityController getConnectivityController();

    NewsFeedManager getNewsFeedManager();

    EnvironmentFlowMapper getEnvironmentFlowMapper();

    FirmwareUpdateChecker getFirmwareUpdateChecker();

    DemoSimulationController getDemoSimulationController();

    CtaManagerImpl getCtaService();

    /**
     * Android system services are handed out directly, so callers use the platform API without
     * going through a wrapper.
     */
    WifiManager getWifiManager();

    ConnectivityManager getConnectivityManager();

    DoIpCommunication getDoIpCommunication();

    AnalyticsService getAnalyticsService();

    GroupModelFactory getGroupModelFactory();

    FeatureFlagStore getFeatureFlagStore();

    SettingsNavigationStore getSettingsNavigationStore();

    BackCallback getBackCallback();

    SessionGatewayLifecycle getSessionGatewayLifecycle();

    /**
     * The declared return type is ShortcutManager, and callers receive that type.
     */
    ShortcutManager getNetworkModel();

    /**
     * The app-rating model of the application component (ComponentProvider4 kind 2 hands it out).
     */
    PfModel pfModel();
}
