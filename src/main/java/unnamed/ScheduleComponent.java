/*
 * Dependency graph for a CopyDayScheduleActivity, built from the app-wide AppComponent, an
 * InstallationGatewayProvider and the screen's SchedulePayload. The constructor wires factories in
 * order: installation-level providers feed a ScheduleRepositoryFactory and a DualProvider, and
 * each result, along with the button-style lambda, is wrapped by ScopedProvider2.ensureScoped.
 * inject hands the activity its presenter from contractorProvider, and getScheduleEditor and
 * getScheduleSettings read the other wrapped providers. All other accessors fetch their service
 * from one of the two parent sources on each call.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.copydays.CopyDayScheduleActivity;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;
import dagger.internal.Factory;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;

public final class ScheduleComponent implements ScheduleEditorState {
    /**
     * App-wide source for the accessors that delegate to the parent, and for the
     * ConnectionManagerProvider built in the constructor.
     */
    public final AppComponent parentComponent;
    /**
     * Installation-level source read by the installation accessors, by getInstallationModelManager
     * and by the nested providers built in the constructor.
     */
    public final InstallationGatewayProvider installationModelProvider;
    /**
     * Kept for getPayload; the same object is also wrapped in scheduleProvider.
     */
    public final SchedulePayload schedulePayload;

    /**
     * Holds an InstallationModelProvider, so its get yields the InstallationModelManager; one
     * instance is shared by the repository factory and the DualProvider.
     */
    public final InstallationModelProvider connectionManagerProvider;
    /**
     * Wraps schedulePayload through InstanceFactory.of; the button-style lambda reads the payload
     * back from its instance.
     */
    public final InstanceFactory scheduleProvider;
    /**
     * Source of getScheduleEditor.
     */
    public final Factory<ScheduleRepository2> controllerProvider;
    /**
     * Source of getScheduleSettings.
     */
    public final Factory<ScheduleButtonStyle> networkProvider;
    /**
     * Source of the presenter that inject hands to the activity.
     */
    public final Factory<InstallationViewModel> contractorProvider;

    public ScheduleComponent(AppComponent appComponent, InstallationGatewayProvider installationModelProvider, CopyDayScheduleActivity activity, SchedulePayload schedulePayload) {
        this.parentComponent = appComponent;
        this.installationModelProvider = installationModelProvider;
        this.schedulePayload = schedulePayload;
        // connectionManagerProvider and scheduleProvider must be assigned before the lines below
        // read them as fields; assigning them later would pass null into the wiring.
        this.connectionManagerProvider = new InstallationModelProvider(installationModelProvider);
        this.scheduleProvider = InstanceFactory.of(schedulePayload);
        // The repository factory receives connectionManagerProvider and a PresenterProvider built
        // from scheduleProvider, a PendingScheduleManagerProvider and an ObjectPairHolderProvider,
        // the last two reading installationModelProvider whenever their get runs.
        ScheduleRepositoryFactory scheduleRepositoryFactory = new ScheduleRepositoryFactory(connectionManagerProvider, new PresenterProvider(scheduleProvider, new PendingScheduleManagerProvider(installationModelProvider), new ObjectPairHolderProvider(installationModelProvider), 0), 0);
        // getScheduleEditor reaches the repository only through this wrapper.
        this.controllerProvider = ScopedProvider2.ensureScoped(scheduleRepositoryFactory);
        // The button style is built from the payload that scheduleProvider wraps.
        this.networkProvider = ScopedProvider2.ensureScoped(() -> new ScheduleButtonStyle((SchedulePayload) scheduleProvider.instance));
        // DualProvider receives the activity given to the constructor, the shared
        // InstallationModelProvider and a ConnectionManagerProvider over parentComponent;
        // parentComponent must already be assigned here.
        this.contractorProvider = ScopedProvider2.ensureScoped(new DualProvider(InstanceFactory.of(activity), connectionManagerProvider, new ConnectionManagerProvider(parentComponent)));
    }

    /**
     * Gives the activity its presenter, built once per component by contractorProvider.
     */
    public final void inject(CopyDayScheduleActivity activity) {
        // Sets whatever contractorProvider returns on each call; this activity argument is
        // separate from the one captured in the constructor's DualProvider.
        activity.setPresenter(this.contractorProvider.get());
    }

    /**
     * Returns the ScheduleRepository2 reached through controllerProvider; no field in this class
     * holds the repository itself.
     */
    @Override
    public final ScheduleRepository2 getScheduleEditor() {
        return this.controllerProvider.get();
    }

    /**
     * Fetched anew from parentComponent on each call; the value returned is the one fetched, since
     * the result of requireNonNull is not used.
     */
    @Override
    public final ConnectionManager getConnectionManager() {
        ConnectionManager connectionManager = this.parentComponent.getConnectionManager();
        Preconditions5.requireNonNull(connectionManager);
        return connectionManager;
    }

    /**
     * Follows the same pattern as getConnectionManager, with the value taken from parentComponent.
     */
    @Override
    public final NavigationManager getNavigationManager() {
        NavigationManager navigationManager = this.parentComponent.getNavigationManager();
        Preconditions5.requireNonNull(navigationManager);
        return navigationManager;
    }

    @Override
    public final NetworkManager getNetworkManager() {
        throw null;
    }

    /**
     * Reads installationModelProvider directly rather than through connectionManagerProvider,
     * which wraps the same lookup.
     */
    @Override
    public final InstallationModelManager getInstallationModelManager() {
        InstallationModelManager installationModelManager = this.installationModelProvider.getInstallationModelManager();
        Preconditions5.requireNonNull(installationModelManager);
        return installationModelManager;
    }

    /**
     * Like getScheduleEditor, this goes through a provider wrapped by ensureScoped rather than a
     * parent source.
     */
    @Override
    public final ScheduleButtonStyle getScheduleSettings() {
        return this.networkProvider.get();
    }

    /**
     * Returns the stored constructor argument directly, without passing it through requireNonNull.
     */
    @Override
    public final SchedulePayload getPayload() {
        return this.schedulePayload;
    }

    // The app-wide services come from the parent AppComponent, the installation-level ones from the
    // session's installation component, each checked like the accessors above.

    @Override
    public final FileLogUtils getSmartNoteProvider() {
        FileLogUtils smartNoteProvider = this.parentComponent.getSmartNoteProvider();
        Preconditions5.requireNonNull(smartNoteProvider);
        return smartNoteProvider;
    }

    @Override
    public final EnvironmentHolder getEnvironmentHolder() {
        EnvironmentHolder environmentHolder = this.parentComponent.getEnvironmentHolder();
        Preconditions5.requireNonNull(environmentHolder);
        return environmentHolder;
    }

    @Override
    public final DownloadClient getDownloadClient() {
        DownloadClient downloadClient = this.parentComponent.getDownloadClient();
        Preconditions5.requireNonNull(downloadClient);
        return downloadClient;
    }

    @Override
    public final AuthManager getAuthManager() {
        AuthManager authManager = this.parentComponent.getAuthManager();
        Preconditions5.requireNonNull(authManager);
        return authManager;
    }

    @Override
    public final UserRepository2 getUserRepository() {
        UserRepository2 userRepository = this.parentComponent.getUserRepository();
        Preconditions5.requireNonNull(userRepository);
        return userRepository;
    }

    @Override
    public final WifiAccessPointController getWifiAccessPointController() {
        WifiAccessPointController wifiAccessPointController = this.parentComponent.getWifiAccessPointController();
        Preconditions5.requireNonNull(wifiAccessPointController);
        return wifiAccessPointController;
    }

    @Override
    public final FeatureFlagManager getFeatureFlagManager() {
        FeatureFlagManager featureFlagManager = this.parentComponent.getFeatureFlagManager();
        Preconditions5.requireNonNull(featureFlagManager);
        return featureFlagManager;
    }

    @Override
    public final InputMethodManager getInputMethodManager() {
        InputMethodManager inputMethodManager = this.parentComponent.getInputMethodManager();
        Preconditions5.requireNonNull(inputMethodManager);
        return inputMethodManager;
    }

    @Override
    public final SmartNoteStore getSmartNoteStore() {
        SmartNoteStore smartNoteStore = this.parentComponent.getSmartNoteStore();
        Preconditions5.requireNonNull(smartNoteStore);
        return smartNoteStore;
    }

    @Override
    public final ScreenViewModel getScreenViewModel() {
        ScreenViewModel screenViewModel = this.parentComponent.getScreenViewModel();
        Preconditions5.requireNonNull(screenViewModel);
        return screenViewModel;
    }

    @Override
    public final Resources getResources() {
        Resources resources = this.parentComponent.getResources();
        Preconditions5.requireNonNull(resources);
        return resources;
    }

    @Override
    public final MeasurementSettingsView getMeasurementSettingsView() {
        MeasurementSettingsView measurementSettingsView = this.parentComponent.getMeasurementSettingsView();
        Preconditions5.requireNonNull(measurementSettingsView);
        return measurementSettingsView;
    }

    @Override
    public final AppBuildConfiguration getAppBuildConfiguration() {
        AppBuildConfiguration appBuildConfiguration = this.parentComponent.getAppBuildConfiguration();
        Preconditions5.requireNonNull(appBuildConfiguration);
        return appBuildConfiguration;
    }

    @Override
    public final Navigator getNavigator() {
        Navigator navigator = this.parentComponent.getNavigator();
        Preconditions5.requireNonNull(navigator);
        return navigator;
    }

    @Override
    public final OnboardingManager getOnboardingManager() {
        OnboardingManager onboardingManager = this.parentComponent.getOnboardingManager();
        Preconditions5.requireNonNull(onboardingManager);
        return onboardingManager;
    }

    @Override
    public final ResourceStrings2 getResourceStrings() {
        ResourceStrings2 resourceStrings = this.parentComponent.getResourceStrings();
        Preconditions5.requireNonNull(resourceStrings);
        return resourceStrings;
    }

    @Override
    public final CalendarProvider getCalendarProvider() {
        CalendarProvider calendarProvider = this.parentComponent.getCalendarProvider();
        Preconditions5.requireNonNull(calendarProvider);
        return calendarProvider;
    }

    @Override
    public final Context getContext() {
        Context context = this.parentComponent.getContext();
        Preconditions5.requireNonNull(context);
        return context;
    }

    @Override
    public final PopupNotificationRepository getPopupNotificationRepository() {
        PopupNotificationRepository popupNotificationRepository = this.parentComponent.getPopupNotificationRepository();
        Preconditions5.requireNonNull(popupNotificationRepository);
        return popupNotificationRepository;
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.parentComponent.getClipboardManager();
        Preconditions5.requireNonNull(clipboardManager);
        return clipboardManager;
    }

    @Override
    public final InstallationRepository getInstallationRepository() {
        InstallationRepository installationRepository = this.parentComponent.getInstallationRepository();
        Preconditions5.requireNonNull(installationRepository);
        return installationRepository;
    }

    /**
     * From here on, each accessor reads installationModelProvider instead of parentComponent.
     */
    @Override
    public final ActionHandler2 getActionHandler() {
        ActionHandler2 actionHandler = this.installationModelProvider.getActionHandler();
        Preconditions5.requireNonNull(actionHandler);
        return actionHandler;
    }

    @Override
    public final AirQualityDataRepository getAirQualityDataRepository() {
        AirQualityDataRepository airQualityDataRepository = this.installationModelProvider.getAirQualityDataRepository();
        Preconditions5.requireNonNull(airQualityDataRepository);
        return airQualityDataRepository;
    }

    @Override
    public final AnalysisDataRepository getAnalysisDataRepository() {
        AnalysisDataRepository analysisDataRepository = this.installationModelProvider.getAnalysisDataRepository();
        Preconditions5.requireNonNull(analysisDataRepository);
        return analysisDataRepository;
    }

    @Override
    public final AnalysisTimeSource getAnalysisTimeSource() {
        AnalysisTimeSource analysisTimeSource = this.installationModelProvider.getAnalysisTimeSource();
        Preconditions5.requireNonNull(analysisTimeSource);
        return analysisTimeSource;
    }

    @Override
    public final AppService getAppService() {
        AppService appService = this.installationModelProvider.getAppService();
        Preconditions5.requireNonNull(appService);
        return appService;
    }

    @Override
    public final AppStore getAppStore() {
        AppStore appStore = this.installationModelProvider.getAppStore();
        Preconditions5.requireNonNull(appStore);
        return appStore;
    }

    @Override
    public final CalculatorState getCalculatorState() {
        CalculatorState calculatorState = this.installationModelProvider.getCalculatorState();
        Preconditions5.requireNonNull(calculatorState);
        return calculatorState;
    }

    @Override
    public final ContractorRepository getContractorRepository() {
        ContractorRepository contractorRepository = this.installationModelProvider.getContractorRepository();
        Preconditions5.requireNonNull(contractorRepository);
        return contractorRepository;
    }

    @Override
    public final DateRangeSource getDateRangeSource() {
        DateRangeSource dateRangeSource = this.installationModelProvider.getDateRangeSource();
        Preconditions5.requireNonNull(dateRangeSource);
        return dateRangeSource;
    }

    @Override
    public final ForecastRepository getForecastRepository() {
        ForecastRepository forecastRepository = this.installationModelProvider.getForecastRepository();
        Preconditions5.requireNonNull(forecastRepository);
        return forecastRepository;
    }

    @Override
    public final GeofencingRepository getGeofencingRepository() {
        GeofencingRepository geofencingRepository = this.installationModelProvider.getGeofencingRepository();
        Preconditions5.requireNonNull(geofencingRepository);
        return geofencingRepository;
    }

    @Override
    public final HistoryDataSource getHistoryDataSource() {
        HistoryDataSource historyDataSource = this.installationModelProvider.getHistoryDataSource();
        Preconditions5.requireNonNull(historyDataSource);
        return historyDataSource;
    }

    @Override
    public final InvitationRepository getInvitationRepository() {
        InvitationRepository invitationRepository = this.installationModelProvider.getInvitationRepository();
        Preconditions5.requireNonNull(invitationRepository);
        return invitationRepository;
    }

    @Override
    public final ItemFlagSource getItemFlagSource() {
        ItemFlagSource itemFlagSource = this.installationModelProvider.getItemFlagSource();
        Preconditions5.requireNonNull(itemFlagSource);
        return itemFlagSource;
    }

    @Override
    public final LegalDocumentRepository getLegalDocumentRepository() {
        LegalDocumentRepository legalDocumentRepository = this.installationModelProvider.getLegalDocumentRepository();
        Preconditions5.requireNonNull(legalDocumentRepository);
        return legalDocumentRepository;
    }

    @Override
    public final MonetizationManager getMonetizationManager() {
        MonetizationManager monetizationManager = this.installationModelProvider.getMonetizationManager();
        Preconditions5.requireNonNull(monetizationManager);
        return monetizationManager;
    }

    @Override
    public final DynamicPriceTrendManager getDynamicPriceTrendManager() {
        DynamicPriceTrendManager dynamicPriceTrendManager = this.installationModelProvider.getDynamicPriceTrendManager();
        Preconditions5.requireNonNull(dynamicPriceTrendManager);
        return dynamicPriceTrendManager;
    }

    @Override
    public final RecommendationsProvider getRecommendationsProvider() {
        RecommendationsProvider recommendationsProvider = this.installationModelProvider.getRecommendationsProvider();
        Preconditions5.requireNonNull(recommendationsProvider);
        return recommendationsProvider;
    }

    @Override
    public final ReportAnalysisController getReportAnalysisController() {
        ReportAnalysisController reportAnalysisController = this.installationModelProvider.getReportAnalysisController();
        Preconditions5.requireNonNull(reportAnalysisController);
        return reportAnalysisController;
    }

    @Override
    public final ReportChartController getReportChartController() {
        ReportChartController reportChartController = this.installationModelProvider.getReportChartController();
        Preconditions5.requireNonNull(reportChartController);
        return reportChartController;
    }

    /**
     * The Session also comes from the installation source, not from parentComponent.
     */
    @Override
    public final Session getSession() {
        Session session = this.installationModelProvider.getSession();
        Preconditions5.requireNonNull(session);
        return session;
    }

    @Override
    public final SingleRepository getSingleRepository() {
        SingleRepository singleRepository = this.installationModelProvider.getSingleRepository();
        Preconditions5.requireNonNull(singleRepository);
        return singleRepository;
    }

    @Override
    public final TileProvider getTileAnalysis() {
        TileProvider tileAnalysis = this.installationModelProvider.getTileAnalysis();
        Preconditions5.requireNonNull(tileAnalysis);
        return tileAnalysis;
    }

    @Override
    public final FirmwareUpdateApi getFirmwareUpdateApi() {
        FirmwareUpdateApi firmwareUpdateApi = this.installationModelProvider.getFirmwareUpdateApi();
        Preconditions5.requireNonNull(firmwareUpdateApi);
        return firmwareUpdateApi;
    }

    @Override
    public final AutopilotApi getAutopilotApi() {
        AutopilotApi autopilotApi = this.installationModelProvider.getAutopilotApi();
        Preconditions5.requireNonNull(autopilotApi);
        return autopilotApi;
    }

    @Override
    public final FullPotentialManager getFullPotentialManager() {
        FullPotentialManager fullPotentialManager = this.installationModelProvider.getFullPotentialManager();
        Preconditions5.requireNonNull(fullPotentialManager);
        return fullPotentialManager;
    }

    /**
     * Factory over parentComponent whose get looks up the ConnectionManager again on every call;
     * the constructor passes one to DualProvider.
     */
    public static final class ConnectionManagerProvider implements Factory {
        public final AppComponent parentComponent;

        public ConnectionManagerProvider(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            ConnectionManager connectionManager = this.parentComponent.getConnectionManager();
            Preconditions5.requireNonNull(connectionManager);
            return connectionManager;
        }
    }

    /**
     * Factory that fetches the ObjectPairHolder from the gateway on each get; the constructor
     * passes one to PresenterProvider.
     */
    public static final class ObjectPairHolderProvider implements Factory {
        public final InstallationGatewayProvider installationGatewayProvider;

        public ObjectPairHolderProvider(InstallationGatewayProvider installationGatewayProvider) {
            this.installationGatewayProvider = installationGatewayProvider;
        }

        @Override
        public final Object get() {
            ObjectPairHolder objectPairHolder = this.installationGatewayProvider.getObjectPairHolder();
            Preconditions5.requireNonNull(objectPairHolder);
            return objectPairHolder;
        }
    }

    /**
     * Factory that fetches the PendingScheduleManager from the gateway on each get; the
     * constructor passes one to PresenterProvider.
     */
    public static final class PendingScheduleManagerProvider implements Factory {
        public final InstallationGatewayProvider installationGatewayProvider;

        public PendingScheduleManagerProvider(InstallationGatewayProvider installationGatewayProvider) {
            this.installationGatewayProvider = installationGatewayProvider;
        }

        @Override
        public final Object get() {
            PendingScheduleManager pendingScheduleManager = this.installationGatewayProvider.getPendingScheduleManager();
            Preconditions5.requireNonNull(pendingScheduleManager);
            return pendingScheduleManager;
        }
    }

    /**
     * Factory that returns the gateway's InstallationModelManager on each get; the constructor
     * keeps one as connectionManagerProvider.
     */
    public static final class InstallationModelProvider implements Factory {
        public final InstallationGatewayProvider installationGatewayProvider;

        public InstallationModelProvider(InstallationGatewayProvider installationGatewayProvider) {
            this.installationGatewayProvider = installationGatewayProvider;
        }

        @Override
        public final Object get() {
            InstallationModelManager installationModelManager = this.installationGatewayProvider.getInstallationModelManager();
            Preconditions5.requireNonNull(installationModelManager);
            return installationModelManager;
        }
    }
}
