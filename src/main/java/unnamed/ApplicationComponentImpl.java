/*
 * Serves as the app-wide AppComponent. Each getter hands back one dependency, nearly always by
 * calling get() on a provider held in the ModuleDependencies passed to the constructor. Two
 * providers, for TariffsNavigator and ConsentManager2, are built here instead, each from providers
 * already in that dependencies object and wrapped by ScopedProvider2.ensureScoped. Several getters
 * share one provider, so they can return the same object under different interface types, and some
 * cast a provider's result to the requested type. No getter depends on another being called first,
 * and everything is ready once the constructor has run.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.inputmethod.InputMethodManager;

import com.zenbetor.vicare.service.cta.CtaManager;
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
import dagger.internal.Factory;

/**
 * Exposes the app-wide dependencies held in ModuleDependencies. Almost every getter calls get() on a
 * provider there, so whether a call returns a shared or a new instance is decided by that
 * provider. Providers are matched by value type; their field names do not describe what they
 * supply.
 */
public final class ApplicationComponentImpl implements AppComponent {

    /**
     * Its cacheProvider, analyticsManagerProvider, installationLazy and onboardingProvider fields
     * are read only once, in the constructor, so replacing them afterwards does not reach the two
     * providers built there.
     */
    public final ModuleDependencies dependencies;
    /**
     * Built in the constructor and returned by getConsentManager; it is the only route to
     * ConsentManager2 in this class.
     */
    public final Factory<ConsentManager2> consentManagerProvider;
    /**
     * Built in the constructor and returned by getTariffsNavigator, rather than taken from
     * dependencies.
     */
    public final Factory<TariffsNavigator> tariffsNavigatorProvider;

    /**
     * Takes the dependency holder and builds the two locally owned providers from it; every other
     * value is fetched only when its getter is called.
     */
    public ApplicationComponentImpl(ModuleDependencies appDependencies3) {
        this.dependencies = appDependencies3;
        // Wraps a ViewStateSupplier2 over the cache provider, with the integer 12 passed to it;
        // getTariffsNavigator reads the wrapper that ensureScoped returns.
        this.tariffsNavigatorProvider = ScopedProvider2.ensureScoped(new ViewStateSupplier2(appDependencies3.cacheProvider, 12));
        // Combines the analytics provider, installationLazy and the onboarding provider into a
        // ValueSwitchProvider with the integer 1; the same analytics provider also backs
        // getAnalyticsService, and installationLazy also backs getFeatureFlagManager.
        this.consentManagerProvider = ScopedProvider2.ensureScoped(new ValueSwitchProvider(appDependencies3.analyticsManagerProvider, appDependencies3.installationLazy, appDependencies3.onboardingProvider, 1));
    }

    @Override
    public final InvitationContractorManager getInvitationContractorManager() {
        return this.dependencies.dialogHolder.get();
    }

    @Override
    public final ZigbeeFirmwareApi getZigbeeFirmwareApi() {
        return this.dependencies.vt300Provider.get();
    }

    @Override
    public final FileLogUtils getSmartNoteProvider() {
        return this.dependencies.fileProvider.get();
    }

    @Override
    public final NewsfeedItem getNewsfeedItem() {
        return this.dependencies.rangeProvider.get();
    }

    @Override
    public final UriHandler getUriHandler() {
        return this.dependencies.reportProvider.get();
    }

    @Override
    public final EnvironmentHolder getEnvironmentHolder() {
        return this.dependencies.geoProvider.get();
    }

    /**
     * Three getters return Scheduler, each from a different provider (clock, clipboard, wifi);
     * swapping them changes which scheduler a caller receives.
     */
    @Override
    public final Scheduler getClockScheduler() {
        return this.dependencies.clockProvider.get();
    }

    @Override
    public final RateAppManager getPfModel() {
        return this.dependencies.eventBusProvider.get();
    }

    @Override
    public final FeatureFlagStore getFeatureFlagStore() {
        return this.dependencies.fontProvider.get();
    }

    @Override
    public final ZenbetorRemoteConfigProvider getRemoteConfigProvider() {
        return this.dependencies.dataSyncProvider.get();
    }

    @Override
    public final DownloadClient getDownloadClient() {
        return this.dependencies.tempProvider.get();
    }

    /**
     * WifiManager comes from wifiManagerProvider, ConnectivityManager from wifiStateProvider and
     * the wifi Scheduler from wifiProvider; these are three separate providers.
     */
    @Override
    public final WifiManager getWifiManager() {
        return this.dependencies.wifiManagerProvider.get();
    }

    @Override
    public final AuthManager getAuthManager() {
        return this.dependencies.credentialStoreProvider.get();
    }

    @Override
    public final CtaManagerImpl getCtaService() {
        return this.dependencies.ctaManagerProvider.get();
    }

    @Override
    public final Scheduler getClipboardScheduler() {
        return this.dependencies.clipboardProvider.get();
    }

    @Override
    public final GeofencingPhoneSettingsManager getGeofencingPhoneSettingsManager() {
        return this.dependencies.dialogProvider.get();
    }

    @Override
    public final FeatureFlagRepository getFeatureFlagRepository() {
        return this.dependencies.preferencesProvider.get();
    }

    @Override
    public final UserRepository2 getUserRepository() {
        return this.dependencies.userManagerProvider.get();
    }

    @Override
    public final AppThemeManager getAppThemeManager() {
        return this.dependencies.stateProvider.get();
    }

    /**
     * Reads the same stateProvider as getAppThemeManager, so both getters give the caller whatever
     * that single provider yields for AppThemeManager.
     */
    @Override
    public final AppThemeManager getReserveResult() {
        return this.dependencies.stateProvider.get();
    }

    @Override
    public final WifiAccessPointController getWifiAccessPointController() {
        return this.dependencies.wifiScannerProvider.get();
    }

    @Override
    public final InstallationCommissioningSupportRequestManager getInstallationCommissioningSupportRequestManager() {
        return this.dependencies.commissioningProvider.get();
    }

    /**
     * The provider's result is cast to FeatureFlagManager; a value of any other type makes this
     * getter throw ClassCastException rather than return null.
     */
    @Override
    public final FeatureFlagManager getFeatureFlagManager() {
        return (FeatureFlagManager) this.dependencies.installationLazy.get();
    }

    /**
     * encryptionProvider backs getActionListener, getErrorHandler and getConnectionStatus alike
     * without casts, so the type it supplies must implement ActionListener6, ErrorHandler3 and
     * ConnectionStatus; changing that provider changes all three getters.
     */
    @Override
    public final ActionListener6 getActionListener() {
        return this.dependencies.encryptionProvider.get();
    }

    @Override
    public final InputMethodManager getInputMethodManager() {
        return this.dependencies.inputMethodProvider.get();
    }

    @Override
    public final BackCallback getBackCallback() {
        return this.dependencies.storeProvider.get();
    }

    @Override
    public final EnvironmentFlowMapper getEnvironmentFlowMapper() {
        return this.dependencies.sessionHolder.get();
    }

    /**
     * modelLazy backs both this getter and getPausableLifecycle through casts, so the object it
     * yields is expected to be both a SessionGatewayLifecycle and a PausableLifecycle; if it is
     * not, the getter that fails throws ClassCastException.
     */
    @Override
    public final SessionGatewayLifecycle getSessionGatewayLifecycle() {
        return (SessionGatewayLifecycle) this.dependencies.modelLazy.get();
    }

    @Override
    public final SmartNoteStore getSmartNoteStore() {
        return this.dependencies.navigationProvider.get();
    }

    @Override
    public final TariffsNavigator getTariffsNavigator() {
        return this.tariffsNavigatorProvider.get();
    }

    @Override
    public final ChargingWarningSessionListener getChargingWarningSessionListener() {
        return this.dependencies.settingsHolder.get();
    }

    @Override
    public final MessageCardConfigHolder getMessageCardConfigHolder() {
        return this.dependencies.installationAuthProvider.get();
    }

    @Override
    public final ErrorHandler3 getErrorHandler() {
        return this.dependencies.encryptionProvider.get();
    }

    @Override
    public final Scheduler getWifiScheduler() {
        return this.dependencies.wifiProvider.get();
    }

    @Override
    public final GroupModelFactory getGroupModelFactory() {
        return this.dependencies.signalProvider.get();
    }

    @Override
    public final ScreenViewModel getScreenViewModel() {
        return this.dependencies.sensorAlertProvider.get();
    }

    @Override
    public final ConnectionStatus getConnectionStatus() {
        return this.dependencies.encryptionProvider.get();
    }

    @Override
    public final PausableLifecycle getPausableLifecycle() {
        // Casts the same modelLazy result that getSessionGatewayLifecycle casts, so the two
        // getters return one object whenever that provider hands out a shared instance.
        return (PausableLifecycle) this.dependencies.modelLazy.get();
    }

    @Override
    public final Resources getResources() {
        return this.dependencies.resourcesProvider.get();
    }

    @Override
    public final MeasurementSettingsView getMeasurementSettingsView() {
        return this.dependencies.featureProvider.get();
    }

    @Override
    public final ConnectionManager getConnectionManager() {
        return this.dependencies.gatewayProvider.get();
    }

    @Override
    public final InstallationStore getInstallationStore() {
        return this.dependencies.sensorProvider.get();
    }

    /**
     * Returns the scope field itself, with no provider call, so repeated calls yield the same
     * object for as long as dependencies.scope is unchanged.
     */
    @Override
    public final AppBuildConfiguration getAppBuildConfiguration() {
        return this.dependencies.scope;
    }

    @Override
    public final ConnectivityController getConnectivityController() {
        return this.dependencies.marketingProvider.get();
    }

    @Override
    public final DoIpCommunication getDoIpCommunication() {
        return this.dependencies.doIpProvider.get();
    }

    @Override
    public final Navigator getNavigator() {
        return this.dependencies.appRouterProvider.get();
    }

    @Override
    public final OnboardingManager getOnboardingManager() {
        return this.dependencies.onboardingFlowProvider.get();
    }

    /**
     * This ShortcutManager comes from ctaProvider, while getCtaService reads ctaManagerProvider,
     * so the two getters draw on independent providers.
     */
    @Override
    public final ShortcutManager getNetworkModel() {
        return this.dependencies.ctaProvider.get();
    }

    @Override
    public final BackendStatusManager getBackendStatusManager() {
        return this.dependencies.statusProvider.get();
    }

    @Override
    public final SavingsDateFormatter getTabletWarningHelper() {
        // Builds a new formatter on every call, around the context that getContext also returns.
        return new SavingsDateFormatter(this.dependencies.contextProvider.get());
    }

    @Override
    public final ResourceStrings2 getResourceStrings() {
        return this.dependencies.locationProvider.get();
    }

    @Override
    public final SettingsNavigationStore getSettingsNavigationStore() {
        return this.dependencies.onboardingExtraProvider.get();
    }

    @Override
    public final MainScreen getMainScreen() {
        return this.dependencies.dataProvider.get();
    }

    @Override
    public final CalendarProvider getCalendarProvider() {
        return this.dependencies.crashProvider.get();
    }

    @Override
    public final AnalyticsService getAnalyticsService() {
        // analyticsManagerProvider is also handed to the ValueSwitchProvider behind
        // getConsentManager, so changes to it can reach both getters.
        return this.dependencies.analyticsManagerProvider.get();
    }

    @Override
    public final ConsentManager2 getConsentManager() {
        // Goes through the ensureScoped wrapper made in the constructor rather than through
        // dependencies.
        return this.consentManagerProvider.get();
    }

    @Override
    public final NavigationManager getNavigationManager() {
        return this.dependencies.pairingProvider.get();
    }

    @Override
    public final InstallationRepository getInstallationRepository() {
        // The installation manager is the repository, as in AppServiceLocator.
        return this.dependencies.sessionManagerProvider.get();
    }

    @Override
    public final Context getContext() {
        return this.dependencies.contextProvider.get();
    }

    @Override
    public final PopupNotificationRepository getPopupNotificationRepository() {
        return this.dependencies.bluetoothProvider.get();
    }

    @Override
    public final AssistantArgs getAssistantArgs() {
        return this.dependencies.validatorProvider.get();
    }

    @Override
    public final ConnectivityManager getConnectivityManager() {
        return this.dependencies.wifiStateProvider.get();
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        return this.dependencies.clipboardManagerProvider.get();
    }

    @Override
    public final SingleSourceProvider getSingleSourceProvider() {
        return this.dependencies.shortcutProvider.get();
    }
}
