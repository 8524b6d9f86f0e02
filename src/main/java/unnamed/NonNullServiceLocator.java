/*
 * Implements LegacyScreenContract by forwarding each getter to one of two components given to the
 * constructor: primaryComponent, an AppComponent, or secondaryComponent, an
 * InstallationGatewayProvider. Every getter except getDemoSimulationController hands the fetched
 * value to Preconditions5.checkNotNull before returning it. Nothing is cached, so each call asks
 * the backing component again and returns whatever it supplies at that moment. Which component
 * backs a getter is fixed inside each method, so moving a dependency from one component to the
 * other means editing that method here.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.inputmethod.InputMethodManager;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.cta.CtaManager;
import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;

public final class NonNullServiceLocator implements LegacyScreenContract {
    /**
     * Source for every getter that calls secondaryComponent; final and set only in the
     * constructor.
     */
    public final InstallationGatewayProvider secondaryComponent;
    /**
     * Source for every getter that calls primaryComponent, including the Android system services
     * such as Context, Resources and WifiManager; final and set only in the constructor.
     */
    public final AppComponent primaryComponent;

    /**
     * Stores both components as given without a null check, so a null component throws
     * NullPointerException on the first getter that uses it.
     */
    public NonNullServiceLocator(AppComponent appComponent, InstallationGatewayProvider installationGatewayProvider) {
        this.primaryComponent = appComponent;
        this.secondaryComponent = installationGatewayProvider;
    }

    /**
     * Returns the concrete CtaManagerImpl from primaryComponent, passed through
     * Preconditions5.checkNotNull before it is returned.
     */
    @Override
    public final CtaManagerImpl getCtaService() {
        CtaManagerImpl ctaService = this.primaryComponent.getCtaService();
        Preconditions5.checkNotNull(ctaService);
        return ctaService;
    }

    /**
     * Read from secondaryComponent, then passed to Preconditions5.checkNotNull before being handed
     * back.
     */
    @Override
    public final Listener3 getListener() {
        Listener3 listener = this.secondaryComponent.getListener();
        Preconditions5.checkNotNull(listener);
        return listener;
    }

    /**
     * Android InputMethodManager from primaryComponent, passed to Preconditions5.checkNotNull
     * before return.
     */
    @Override
    public final InputMethodManager getInputMethodManager() {
        InputMethodManager inputMethodManager = this.primaryComponent.getInputMethodManager();
        Preconditions5.checkNotNull(inputMethodManager);
        return inputMethodManager;
    }

    /**
     * Taken from secondaryComponent and run through Preconditions5.checkNotNull on every call.
     */
    @Override
    public final InvitationRepository getInvitationRepository() {
        InvitationRepository invitationRepository = this.secondaryComponent.getInvitationRepository();
        Preconditions5.checkNotNull(invitationRepository);
        return invitationRepository;
    }

    /**
     * Analytics service from primaryComponent, fetched again on each call and checked before
     * return.
     */
    @Override
    public final AnalyticsService getAnalyticsService() {
        AnalyticsService analyticsTracker = this.primaryComponent.getAnalyticsService();
        Preconditions5.checkNotNull(analyticsTracker);
        return analyticsTracker;
    }

    /**
     * The session comes from secondaryComponent, not primaryComponent, and is checked before it is
     * returned.
     */
    @Override
    public final Session getSession() {
        Session session = this.secondaryComponent.getSession();
        Preconditions5.checkNotNull(session);
        return session;
    }

    /**
     * primaryComponent supplies this factory, and Preconditions5.checkNotNull sees the value
     * before the caller does.
     */
    @Override
    public final GroupModelFactory getGroupModelFactory() {
        GroupModelFactory accountStore = this.primaryComponent.getGroupModelFactory();
        Preconditions5.checkNotNull(accountStore);
        return accountStore;
    }

    /**
     * Installation repository from primaryComponent, while most installation types here come from
     * secondaryComponent; checked before return.
     */
    @Override
    public final InstallationRepository getInstallationRepository() {
        InstallationRepository localizationService = this.primaryComponent.getInstallationRepository();
        Preconditions5.checkNotNull(localizationService);
        return localizationService;
    }

    /**
     * Fetched from primaryComponent and checked with Preconditions5.checkNotNull each time it is
     * requested.
     */
    @Override
    public final ConnectivityController getConnectivityController() {
        ConnectivityController deviceRegistry = this.primaryComponent.getConnectivityController();
        Preconditions5.checkNotNull(deviceRegistry);
        return deviceRegistry;
    }

    /**
     * secondaryComponent supplies the legal document repository, which is checked before being
     * returned.
     */
    @Override
    public final LegalDocumentRepository getLegalDocumentRepository() {
        LegalDocumentRepository legalDocumentRepository = this.secondaryComponent.getLegalDocumentRepository();
        Preconditions5.checkNotNull(legalDocumentRepository);
        return legalDocumentRepository;
    }

    /**
     * Android ConnectivityManager from primaryComponent, checked with Preconditions5.checkNotNull
     * before return.
     */
    @Override
    public final ConnectivityManager getConnectivityManager() {
        ConnectivityManager connectivityManager = this.primaryComponent.getConnectivityManager();
        Preconditions5.checkNotNull(connectivityManager);
        return connectivityManager;
    }

    /**
     * Read from primaryComponent, checked, then returned unchanged.
     */
    @Override
    public final UriHandler getUriHandler() {
        UriHandler deviceCatalog = this.primaryComponent.getUriHandler();
        Preconditions5.checkNotNull(deviceCatalog);
        return deviceCatalog;
    }

    /**
     * From secondaryComponent and checked before return; getAdditionalFirmwareUpdateManager
     * returns a separate FirmwareUpdateManager2 from the same component.
     */
    @Override
    public final FirmwareUpdateManager getFirmwareUpdateManager() {
        FirmwareUpdateManager firmwareUpdateManager = this.secondaryComponent.getFirmwareUpdateManager();
        Preconditions5.checkNotNull(firmwareUpdateManager);
        return firmwareUpdateManager;
    }

    /**
     * Android ClipboardManager from primaryComponent, passed through Preconditions5.checkNotNull
     * before return.
     */
    @Override
    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.primaryComponent.getClipboardManager();
        Preconditions5.checkNotNull(clipboardManager);
        return clipboardManager;
    }

    /**
     * From secondaryComponent, checked with Preconditions5.checkNotNull on each call.
     */
    @Override
    public final DynamicPriceTrendManager getDynamicPriceTrendManager() {
        DynamicPriceTrendManager dynamicPriceTrendManager = this.secondaryComponent.getDynamicPriceTrendManager();
        Preconditions5.checkNotNull(dynamicPriceTrendManager);
        return dynamicPriceTrendManager;
    }

    /**
     * Returns a FileLogUtils obtained from primaryComponent.getSmartNoteProvider, checked before
     * return.
     */
    @Override
    public final FileLogUtils getSmartNoteProvider() {
        FileLogUtils uiStateStore = this.primaryComponent.getSmartNoteProvider();
        Preconditions5.checkNotNull(uiStateStore);
        return uiStateStore;
    }

    /**
     * One of three feature-flag getters here, alongside getFeatureFlagRepository and
     * getFeatureFlagManager, all read from primaryComponent and checked before return.
     */
    @Override
    public final FeatureFlagStore getFeatureFlagStore() {
        FeatureFlagStore networkStateMonitor = this.primaryComponent.getFeatureFlagStore();
        Preconditions5.checkNotNull(networkStateMonitor);
        return networkStateMonitor;
    }

    /**
     * secondaryComponent supplies the checker, which is checked before it is returned.
     */
    @Override
    public final FirmwareUpdateChecker getFirmwareUpdateChecker() {
        FirmwareUpdateChecker firmwareUpdateChecker = this.secondaryComponent.getFirmwareUpdateChecker();
        Preconditions5.checkNotNull(firmwareUpdateChecker);
        return firmwareUpdateChecker;
    }

    /**
     * Navigator from primaryComponent, passed through Preconditions5.checkNotNull before return.
     */
    @Override
    public final Navigator getNavigator() {
        Navigator schedulerProvider = this.primaryComponent.getNavigator();
        Preconditions5.checkNotNull(schedulerProvider);
        return schedulerProvider;
    }

    /**
     * Carries no override marker and makes the same primaryComponent.getFeatureFlagManager call as
     * getFeatureFlagManager, so both return whatever that call yields.
     */
    public final FeatureFlagManager getFeatureFlags() {
        FeatureFlagManager featureFlags = this.primaryComponent.getFeatureFlagManager();
        Preconditions5.checkNotNull(featureFlags);
        return featureFlags;
    }

    /**
     * FirmwareUpdateManager2 from secondaryComponent, checked before return.
     */
    @Override
    public final FirmwareUpdateManager2 getAdditionalFirmwareUpdateManager() {
        FirmwareUpdateManager2 additionalFirmwareUpdateManager = this.secondaryComponent.getAdditionalFirmwareUpdateManager();
        Preconditions5.checkNotNull(additionalFirmwareUpdateManager);
        return additionalFirmwareUpdateManager;
    }

    /**
     * The only getter without Preconditions5.checkNotNull: the value from secondaryComponent, null
     * included, goes straight to the caller.
     */
    @Override
    public final DemoSimulationController getDemoSimulationController() {
        return this.secondaryComponent.getDemoSimulationController();
    }

    /**
     * Android WifiManager from primaryComponent, checked before return.
     */
    @Override
    public final WifiManager getWifiManager() {
        WifiManager wifiManager = this.primaryComponent.getWifiManager();
        Preconditions5.checkNotNull(wifiManager);
        return wifiManager;
    }

    /**
     * Read from secondaryComponent on each call and checked before being returned.
     */
    @Override
    public final ItemFlagSource getItemFlagSource() {
        ItemFlagSource itemFlagSource = this.secondaryComponent.getItemFlagSource();
        Preconditions5.checkNotNull(itemFlagSource);
        return itemFlagSource;
    }

    /**
     * primaryComponent supplies the flag repository, which goes through
     * Preconditions5.checkNotNull first.
     */
    @Override
    public final FeatureFlagRepository getFeatureFlagRepository() {
        FeatureFlagRepository loggerFactory = this.primaryComponent.getFeatureFlagRepository();
        Preconditions5.checkNotNull(loggerFactory);
        return loggerFactory;
    }

    /**
     * Comes from secondaryComponent, the same component that backs getListener, and is checked
     * before return.
     */
    @Override
    public final ListenerStore getListenerStore() {
        ListenerStore listenerStore = this.secondaryComponent.getListenerStore();
        Preconditions5.checkNotNull(listenerStore);
        return listenerStore;
    }

    /**
     * From primaryComponent, checked with Preconditions5.checkNotNull before return.
     */
    @Override
    public final EnvironmentHolder getEnvironmentHolder() {
        EnvironmentHolder crashReporter = this.primaryComponent.getEnvironmentHolder();
        Preconditions5.checkNotNull(crashReporter);
        return crashReporter;
    }

    /**
     * secondaryComponent supplies this repository, and Preconditions5.checkNotNull runs before
     * return.
     */
    @Override
    public final ContractorRepository getContractorRepository() {
        ContractorRepository contractorRepository = this.secondaryComponent.getContractorRepository();
        Preconditions5.checkNotNull(contractorRepository);
        return contractorRepository;
    }

    /**
     * From primaryComponent like getEnvironmentHolder, checked before return.
     */
    @Override
    public final EnvironmentFlowMapper getEnvironmentFlowMapper() {
        EnvironmentFlowMapper permissionChecker = this.primaryComponent.getEnvironmentFlowMapper();
        Preconditions5.checkNotNull(permissionChecker);
        return permissionChecker;
    }

    /**
     * Returns the TileProvider that secondaryComponent.getTileAnalysis supplies, checked first.
     */
    @Override
    public final TileProvider getTileAnalysis() {
        TileProvider tileAnalysis = this.secondaryComponent.getTileAnalysis();
        Preconditions5.checkNotNull(tileAnalysis);
        return tileAnalysis;
    }

    /**
     * News feed manager from secondaryComponent, checked before it is returned.
     */
    @Override
    public final NewsFeedManager getNewsFeedManager() {
        NewsFeedManager newsFeedManager = this.secondaryComponent.getNewsFeedManager();
        Preconditions5.checkNotNull(newsFeedManager);
        return newsFeedManager;
    }

    /**
     * Connection manager from primaryComponent, checked with Preconditions5.checkNotNull before
     * return.
     */
    @Override
    public final ConnectionManager getConnectionManager() {
        ConnectionManager connectionManager = this.primaryComponent.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        return connectionManager;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final SettingsNavigationStore getSettingsNavigationStore() {
        SettingsNavigationStore databaseHelper = this.primaryComponent.getSettingsNavigationStore();
        Preconditions5.checkNotNull(databaseHelper);
        return databaseHelper;
    }

    /**
     * Android Resources from primaryComponent, checked before return and fetched again on each
     * call rather than cached.
     */
    @Override
    public final Resources getResources() {
        Resources resources = this.primaryComponent.getResources();
        Preconditions5.checkNotNull(resources);
        return resources;
    }

    /**
     * From primaryComponent, which also backs getNavigator, and checked before return.
     */
    @Override
    public final NavigationManager getNavigationManager() {
        NavigationManager dispatcherProvider = this.primaryComponent.getNavigationManager();
        Preconditions5.checkNotNull(dispatcherProvider);
        return dispatcherProvider;
    }

    /**
     * Smart note store from primaryComponent, checked before return.
     */
    @Override
    public final SmartNoteStore getSmartNoteStore() {
        SmartNoteStore eventBus = this.primaryComponent.getSmartNoteStore();
        Preconditions5.checkNotNull(eventBus);
        return eventBus;
    }

    /**
     * secondaryComponent supplies the installation model manager, which is checked before return.
     */
    @Override
    public final InstallationModelManager getInstallationModelManager() {
        InstallationModelManager installationModelManager = this.secondaryComponent.getInstallationModelManager();
        Preconditions5.checkNotNull(installationModelManager);
        return installationModelManager;
    }

    /**
     * Returns the HeatingCurveDiyManager from secondaryComponent.getHeatingCurveManager, checked
     * first; getHeatingCurveDependencies reads the same component.
     */
    @Override
    public final HeatingCurveDiyManager getHeatingCurveManager() {
        HeatingCurveDiyManager heatingCurveManager = this.secondaryComponent.getHeatingCurveManager();
        Preconditions5.checkNotNull(heatingCurveManager);
        return heatingCurveManager;
    }

    /**
     * Android Context from primaryComponent, checked with Preconditions5.checkNotNull before
     * return.
     */
    @Override
    public final Context getContext() {
        Context context = this.primaryComponent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
    }

    /**
     * From primaryComponent, checked with Preconditions5.checkNotNull before return.
     */
    @Override
    public final BackCallback getBackCallback() {
        BackCallback httpClient = this.primaryComponent.getBackCallback();
        Preconditions5.checkNotNull(httpClient);
        return httpClient;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final ToggleController getToggleController() {
        ToggleController toggleController = this.secondaryComponent.getToggleController();
        Preconditions5.checkNotNull(toggleController);
        return toggleController;
    }

    /**
     * secondaryComponent supplies this API, which is checked before it is returned.
     */
    @Override
    public final AutopilotApi getAutopilotApi() {
        AutopilotApi autopilotApi = this.secondaryComponent.getAutopilotApi();
        Preconditions5.checkNotNull(autopilotApi);
        return autopilotApi;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final ScreenViewModel getScreenViewModel() {
        ScreenViewModel timeProvider = this.primaryComponent.getScreenViewModel();
        Preconditions5.checkNotNull(timeProvider);
        return timeProvider;
    }

    /**
     * Returns UserRepository2 from primaryComponent.getUserRepository, checked first.
     */
    @Override
    public final UserRepository2 getUserRepository() {
        UserRepository2 fileStorage = this.primaryComponent.getUserRepository();
        Preconditions5.checkNotNull(fileStorage);
        return fileStorage;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final FlowProvider4 getFlowProvider() {
        FlowProvider4 flowProvider = this.secondaryComponent.getFlowProvider();
        Preconditions5.checkNotNull(flowProvider);
        return flowProvider;
    }

    /**
     * Returns a ShortcutManager from primaryComponent.getNetworkModel, checked before return.
     */
    @Override
    public final ShortcutManager getNetworkModel() {
        ShortcutManager notificationChannels = this.primaryComponent.getNetworkModel();
        Preconditions5.checkNotNull(notificationChannels);
        return notificationChannels;
    }

    /**
     * Makes the same primaryComponent.getFeatureFlagManager call as getFeatureFlags, checked
     * before return.
     */
    @Override
    public final FeatureFlagManager getFeatureFlagManager() {
        FeatureFlagManager assetLoader = this.primaryComponent.getFeatureFlagManager();
        Preconditions5.checkNotNull(assetLoader);
        return assetLoader;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final ViconnectApi getViconnectApi() {
        ViconnectApi viconnectApi = this.secondaryComponent.getViconnectApi();
        Preconditions5.checkNotNull(viconnectApi);
        return viconnectApi;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final SessionGatewayLifecycle getSessionGatewayLifecycle() {
        SessionGatewayLifecycle jobScheduler = this.primaryComponent.getSessionGatewayLifecycle();
        Preconditions5.checkNotNull(jobScheduler);
        return jobScheduler;
    }

    /**
     * Onboarding manager from primaryComponent, checked before return.
     */
    @Override
    public final OnboardingManager getOnboardingManager() {
        OnboardingManager onboardingManager = this.primaryComponent.getOnboardingManager();
        Preconditions5.checkNotNull(onboardingManager);
        return onboardingManager;
    }

    /**
     * From primaryComponent, checked with Preconditions5.checkNotNull before return.
     */
    @Override
    public final AssistantArgs getAssistantArgs() {
        AssistantArgs deepLinkHandler = this.primaryComponent.getAssistantArgs();
        Preconditions5.checkNotNull(deepLinkHandler);
        return deepLinkHandler;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final AppBuildConfiguration getAppBuildConfiguration() {
        AppBuildConfiguration accessibilityHelper = this.primaryComponent.getAppBuildConfiguration();
        Preconditions5.checkNotNull(accessibilityHelper);
        return accessibilityHelper;
    }

    /**
     * Returns ResourceStrings2 from primaryComponent, checked first.
     */
    @Override
    public final ResourceStrings2 getResourceStrings() {
        ResourceStrings2 versionInfo = this.primaryComponent.getResourceStrings();
        Preconditions5.checkNotNull(versionInfo);
        return versionInfo;
    }

    /**
     * Network manager from secondaryComponent, checked before return.
     */
    @Override
    public final NetworkManager getNetworkManager() {
        NetworkManager networkManager = this.secondaryComponent.getNetworkManager();
        Preconditions5.checkNotNull(networkManager);
        return networkManager;
    }

    /**
     * Monetization manager from secondaryComponent, checked before return.
     */
    @Override
    public final MonetizationManager getMonetizationManager() {
        MonetizationManager monetizationManager = this.secondaryComponent.getMonetizationManager();
        Preconditions5.checkNotNull(monetizationManager);
        return monetizationManager;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final PopupNotificationRepository getPopupNotificationRepository() {
        PopupNotificationRepository systemClock = this.primaryComponent.getPopupNotificationRepository();
        Preconditions5.checkNotNull(systemClock);
        return systemClock;
    }

    /**
     * Weather forecast manager from secondaryComponent, checked before return.
     */
    @Override
    public final WeatherForecastManager getWeatherForecastManager() {
        WeatherForecastManager weatherForecastManager = this.secondaryComponent.getWeatherForecastManager();
        Preconditions5.checkNotNull(weatherForecastManager);
        return weatherForecastManager;
    }

    /**
     * DoIpCommunication from primaryComponent, checked before return.
     */
    @Override
    public final DoIpCommunication getDoIpCommunication() {
        DoIpCommunication doIpCommunication = this.primaryComponent.getDoIpCommunication();
        Preconditions5.checkNotNull(doIpCommunication);
        return doIpCommunication;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final ActionHandler2 getActionHandler() {
        ActionHandler2 actionHandler = this.secondaryComponent.getActionHandler();
        Preconditions5.checkNotNull(actionHandler);
        return actionHandler;
    }

    /**
     * Geofencing repository from secondaryComponent, checked before return.
     */
    @Override
    public final GeofencingRepository getGeofencingRepository() {
        GeofencingRepository geofencingRepository = this.secondaryComponent.getGeofencingRepository();
        Preconditions5.checkNotNull(geofencingRepository);
        return geofencingRepository;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final NewsfeedItem getNewsfeedItem() {
        NewsfeedItem windowInsets = this.primaryComponent.getNewsfeedItem();
        Preconditions5.checkNotNull(windowInsets);
        return windowInsets;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final SingleRepository getSingleRepository() {
        SingleRepository singleRepository = this.secondaryComponent.getSingleRepository();
        Preconditions5.checkNotNull(singleRepository);
        return singleRepository;
    }

    /**
     * secondaryComponent supplies this API, as it does both firmware update managers and the
     * checker; checked before return.
     */
    @Override
    public final FirmwareUpdateApi getFirmwareUpdateApi() {
        FirmwareUpdateApi firmwareUpdateApi = this.secondaryComponent.getFirmwareUpdateApi();
        Preconditions5.checkNotNull(firmwareUpdateApi);
        return firmwareUpdateApi;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final MainScreen getMainScreen() {
        MainScreen imageCache = this.primaryComponent.getMainScreen();
        Preconditions5.checkNotNull(imageCache);
        return imageCache;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final ResettableState getResettableState() {
        ResettableState resettableState = this.secondaryComponent.getResettableState();
        Preconditions5.checkNotNull(resettableState);
        return resettableState;
    }

    /**
     * Outside temperature manager from secondaryComponent, checked before return.
     */
    @Override
    public final OutsideTemperatureManager getOutsideTemperatureManager() {
        OutsideTemperatureManager outsideTemperatureManager = this.secondaryComponent.getOutsideTemperatureManager();
        Preconditions5.checkNotNull(outsideTemperatureManager);
        return outsideTemperatureManager;
    }

    /**
     * From secondaryComponent like getHeatingCurveManager, checked before return.
     */
    @Override
    public final HeatingCurveDependencies getHeatingCurveDependencies() {
        HeatingCurveDependencies heatingCurveDependencies = this.secondaryComponent.getHeatingCurveDependencies();
        Preconditions5.checkNotNull(heatingCurveDependencies);
        return heatingCurveDependencies;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final AuthManager getAuthManager() {
        AuthManager threadPool = this.primaryComponent.getAuthManager();
        Preconditions5.checkNotNull(threadPool);
        return threadPool;
    }

    /**
     * Backend status manager from primaryComponent, checked before return.
     */
    @Override
    public final BackendStatusManager getBackendStatusManager() {
        BackendStatusManager statusProvider = this.primaryComponent.getBackendStatusManager();
        Preconditions5.checkNotNull(statusProvider);
        return statusProvider;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final WifiAccessPointController getWifiAccessPointController() {
        WifiAccessPointController bluetoothHelper = this.primaryComponent.getWifiAccessPointController();
        Preconditions5.checkNotNull(bluetoothHelper);
        return bluetoothHelper;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final RemoteControlAssignmentManager getRemoteControlAssignmentManager() {
        RemoteControlAssignmentManager remoteControlAssignmentManager = this.secondaryComponent.getRemoteControlAssignmentManager();
        Preconditions5.checkNotNull(remoteControlAssignmentManager);
        return remoteControlAssignmentManager;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final DownloadClient getDownloadClient() {
        DownloadClient downloadClient = this.primaryComponent.getDownloadClient();
        Preconditions5.checkNotNull(downloadClient);
        return downloadClient;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final MeasurementSettingsView getMeasurementSettingsView() {
        MeasurementSettingsView measurementSettingsView = this.primaryComponent.getMeasurementSettingsView();
        Preconditions5.checkNotNull(measurementSettingsView);
        return measurementSettingsView;
    }

    /**
     * From primaryComponent, checked before return.
     */
    @Override
    public final CalendarProvider getCalendarProvider() {
        CalendarProvider calendarProvider = this.primaryComponent.getCalendarProvider();
        Preconditions5.checkNotNull(calendarProvider);
        return calendarProvider;
    }

    /**
     * From secondaryComponent and checked before return; every getter from here through
     * getFullPotentialManager also reads secondaryComponent.
     */
    @Override
    public final AirQualityDataRepository getAirQualityDataRepository() {
        AirQualityDataRepository airQualityDataRepository = this.secondaryComponent.getAirQualityDataRepository();
        Preconditions5.checkNotNull(airQualityDataRepository);
        return airQualityDataRepository;
    }

    /**
     * Analysis data repository from secondaryComponent, checked before return.
     */
    @Override
    public final AnalysisDataRepository getAnalysisDataRepository() {
        AnalysisDataRepository analysisDataRepository = this.secondaryComponent.getAnalysisDataRepository();
        Preconditions5.checkNotNull(analysisDataRepository);
        return analysisDataRepository;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final AnalysisTimeSource getAnalysisTimeSource() {
        AnalysisTimeSource analysisTimeSource = this.secondaryComponent.getAnalysisTimeSource();
        Preconditions5.checkNotNull(analysisTimeSource);
        return analysisTimeSource;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final AppService getAppService() {
        AppService appService = this.secondaryComponent.getAppService();
        Preconditions5.checkNotNull(appService);
        return appService;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final AppStore getAppStore() {
        AppStore appStore = this.secondaryComponent.getAppStore();
        Preconditions5.checkNotNull(appStore);
        return appStore;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final CalculatorState getCalculatorState() {
        CalculatorState calculatorState = this.secondaryComponent.getCalculatorState();
        Preconditions5.checkNotNull(calculatorState);
        return calculatorState;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final DateRangeSource getDateRangeSource() {
        DateRangeSource dateRangeSource = this.secondaryComponent.getDateRangeSource();
        Preconditions5.checkNotNull(dateRangeSource);
        return dateRangeSource;
    }

    /**
     * Forecast repository from secondaryComponent, separate from getWeatherForecastManager;
     * checked before return.
     */
    @Override
    public final ForecastRepository getForecastRepository() {
        ForecastRepository forecastRepository = this.secondaryComponent.getForecastRepository();
        Preconditions5.checkNotNull(forecastRepository);
        return forecastRepository;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final HistoryDataSource getHistoryDataSource() {
        HistoryDataSource historyDataSource = this.secondaryComponent.getHistoryDataSource();
        Preconditions5.checkNotNull(historyDataSource);
        return historyDataSource;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final RecommendationsProvider getRecommendationsProvider() {
        RecommendationsProvider recommendationsProvider = this.secondaryComponent.getRecommendationsProvider();
        Preconditions5.checkNotNull(recommendationsProvider);
        return recommendationsProvider;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final ReportAnalysisController getReportAnalysisController() {
        ReportAnalysisController reportAnalysisController = this.secondaryComponent.getReportAnalysisController();
        Preconditions5.checkNotNull(reportAnalysisController);
        return reportAnalysisController;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final ReportChartController getReportChartController() {
        ReportChartController reportChartController = this.secondaryComponent.getReportChartController();
        Preconditions5.checkNotNull(reportChartController);
        return reportChartController;
    }

    /**
     * From secondaryComponent, checked before return.
     */
    @Override
    public final FullPotentialManager getFullPotentialManager() {
        FullPotentialManager fullPotentialManager = this.secondaryComponent.getFullPotentialManager();
        Preconditions5.checkNotNull(fullPotentialManager);
        return fullPotentialManager;
    }

    /**
     * The method name differs from the backing call: reads primaryComponent.getPfModel and checks
     * it before return.
     */
    @Override
    public final PfModel pfModel() {
        PfModel pfModel = this.primaryComponent.getPfModel();
        Preconditions5.checkNotNull(pfModel);
        return pfModel;
    }
}
