/*
 * Declares the application-wide component, extending AppServices with getters for managers,
 * stores, schedulers and Android system services. The switching providers in this package cast the
 * component they hold to AppServices for most lookups. Where a getter exists only here, as
 * getBackCallback does, the provider must cast to AppComponent instead. Getters that return the
 * same type are told apart only by method name.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import com.zenbetor.vicare.service.cta.CtaManager;
import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.vicare.util.systemui.theme.AppThemeManager;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.supportrequest.InstallationCommissioningSupportRequestManager;
import io.reactivex.Scheduler;

/**
 * The application component: the app-wide services plus the managers, stores and schedulers the
 * feature components take from it. ApplicationComponentImpl implements it over ModuleDependencies.
 */
public interface AppComponent extends AppServices {
    InvitationContractorManager getInvitationContractorManager();

    ZigbeeFirmwareApi getZigbeeFirmwareApi();

    NewsfeedItem getNewsfeedItem();

    UriHandler getUriHandler();

    /**
     * This getter, getClipboardScheduler and getWifiScheduler all return an RxJava Scheduler, so
     * the type cannot tell them apart. A caller picks which scheduler it gets by method name
     * alone, and mixing them up still compiles.
     */
    Scheduler getClockScheduler();

    RateAppManager getPfModel();

    FeatureFlagStore getFeatureFlagStore();

    ZenbetorRemoteConfigProvider getRemoteConfigProvider();

    WifiManager getWifiManager();

    CtaManagerImpl getCtaService();

    Scheduler getClipboardScheduler();

    GeofencingPhoneSettingsManager getGeofencingPhoneSettingsManager();

    FeatureFlagRepository getFeatureFlagRepository();

    AppThemeManager getAppThemeManager();

    /**
     * Returns the same AppThemeManager type as getAppThemeManager. Whether both hand back one
     * instance is up to the implementation, since this interface does not fix it.
     */
    AppThemeManager getReserveResult();

    InstallationCommissioningSupportRequestManager getInstallationCommissioningSupportRequestManager();

    ActionListener6 getActionListener();

    /**
     * AppComponentProvider index 12 casts its component to AppComponent rather than AppServices to
     * reach this getter. The component given to that provider must therefore implement this whole
     * interface.
     */
    BackCallback getBackCallback();

    EnvironmentFlowMapper getEnvironmentFlowMapper();

    SessionGatewayLifecycle getSessionGatewayLifecycle();

    TariffsNavigator getTariffsNavigator();

    ChargingWarningSessionListener getChargingWarningSessionListener();

    MessageCardConfigHolder getMessageCardConfigHolder();

    ErrorHandler3 getErrorHandler();

    Scheduler getWifiScheduler();

    GroupModelFactory getGroupModelFactory();

    ConnectionStatus getConnectionStatus();

    PausableLifecycle getPausableLifecycle();

    InstallationStore getInstallationStore();

    ConnectivityController getConnectivityController();

    DoIpCommunication getDoIpCommunication();

    ShortcutManager getNetworkModel();

    BackendStatusManager getBackendStatusManager();

    SavingsDateFormatter getTabletWarningHelper();

    SettingsNavigationStore getSettingsNavigationStore();

    MainScreen getMainScreen();

    AnalyticsService getAnalyticsService();

    ConsentManager2 getConsentManager();

    AssistantArgs getAssistantArgs();

    ConnectivityManager getConnectivityManager();

    /**
     * The phone's location settings and last known location (ClipboardHelper; the geofencing engine reads it).
     */
    SingleSourceProvider getSingleSourceProvider();
}
