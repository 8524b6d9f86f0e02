/*
 * Accessor surface for a graph of shared app services. Each no-argument getter hands out one
 * manager, repository, controller or API, covering areas such as heating schedules, firmware
 * updates, monetization, analysis reports, weather and the auth session. Callers obtain their
 * collaborators through it instead of constructing them. An implementation must supply every
 * getter, since none has a default.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.liveupdate.MonetizationCacheInvalidator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;

public interface Component {
    RemoteControlAssignmentManager getRemoteControlAssignmentManager();

    CircuitScheduleAssistant getCircuitScheduleAssistant();

    OutsideTemperatureManager getOutsideTemperatureManager();

    ResettableState getResettableState();

    /**
     * HeatingCurveDependencies is exposed separately from the heating curve manager below.
     */
    HeatingCurveDependencies getHeatingCurveDependencies();

    EebusChargingBridge getEebusChargingBridge();

    RecommendationsProvider getRecommendationsProvider();

    FirmwareUpdateApi getFirmwareUpdateApi();

    /**
     * SingleRepository and SingleSources are distinct accessors with unrelated return types.
     */
    SingleRepository getSingleRepository();

    GeofencingRepository getGeofencingRepository();

    ActionHandler2 getActionHandler();

    ItemRepository getItemRepository();

    WeatherForecastManager getWeatherForecastManager();

    FeedInTariffValidator getFeedInTariffValidator();

    MonetizationManager getMonetizationManager();

    OfferFetcher getOfferFetcher();

    NetworkManager getNetworkManager();

    ComponentService getComponentService();

    ViconnectApi getViconnectApi();

    FlowProvider4 getFlowProvider();

    AutopilotApi getAutopilotApi();

    ItemListSource getItemListSource();

    RolloutLoader getRolloutLoader();

    ToggleController getToggleController();

    AnalysisDataRepository getAnalysisDataRepository();

    /**
     * Named for the heating curve manager but typed HeatingCurveDiyManager, so callers should go
     * by the return type.
     */
    HeatingCurveDiyManager getHeatingCurveManager();

    SuggestionSearcher getSuggestionSearcher();

    FullPotentialManager getFullPotentialManager();

    InstallationModelManager getInstallationModelManager();

    HistoryDataSource getHistoryDataSource();

    RoomScheduleAssistantManager getRoomScheduleAssistantManager();

    NewsFeedManager getNewsFeedManager();

    /**
     * Despite the getTileAnalysis name, this returns the analysis TileProvider.
     */
    TileProvider getTileAnalysis();

    ContractorRepository getContractorRepository();

    CalculatorState getCalculatorState();

    ListenerStore getListenerStore();

    ForecastRepository getForecastRepository();

    ItemFlagSource getItemFlagSource();

    NotificationSettingsRepository getNotificationSettingsRepository();

    ObjectPairHolder getObjectPairHolder();

    DemoSimulationController getDemoSimulationController();

    /**
     * FirmwareUpdateManager2, FirmwareUpdateManager, FirmwareUpdateApi and FirmwareUpdateChecker
     * are four separate accessors, so pick one by its type rather than by the shared firmware
     * naming.
     */
    FirmwareUpdateManager2 getFirmwareUpdateManager2();

    ColorPalette getColorPalette();

    AnalysisTimeSource getAnalysisTimeSource();

    /**
     * Hands out the TimeFrameSelectionListener that receives range changes, range selections and
     * reset.
     */
    TimeFrameSelectionListener getTimeFrameSelectionListener();

    FirmwareUpdateChecker getFirmwareUpdateChecker();

    DynamicPriceTrendManager getDynamicPriceTrendManager();

    FirmwareUpdateManager getFirmwareUpdateManager();

    AirQualityDataRepository getAirQualityDataRepository();

    AnalysisDataSource5 getAnalysisDataSource();

    ReportAnalysisController getReportAnalysisController();

    /**
     * getLiveUpdate yields a MonetizationCacheInvalidator, not a type named for live updates.
     */
    MonetizationCacheInvalidator getLiveUpdate();

    ModeSetter getModeSetter();

    LegalDocumentRepository getLegalDocumentRepository();

    ReportChartController getReportChartController();

    DateRangeSource getDateRangeSource();

    /**
     * The Session comes from the platform auth session package rather than from this package.
     */
    Session getSession();

    PendingScheduleManager getPendingScheduleManager();

    Listener3 getListener();

    InvitationRepository getInvitationRepository();

    SingleSources getSingleSources();

    MonthlyReportRepository getMonthlyReportRepository();
}
