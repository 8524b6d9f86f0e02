/*
 * Declares one getter for each installation-level service, so a screen asks for a service by its
 * type and does not build it. The interface fixes no lifetime: the gateway component
 * SessionDependencies serves some services from scoped providers, hands others on from the app
 * component and throws IllegalStateException for those it has no provider for.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;

/**
 * The installation-level services: the selected installation's model, its data repositories and
 * controllers. The installation component provides them; InstallationGatewayProvider extends it.
 */
public interface ServiceLocator4 {
    ActionHandler2 getActionHandler();

    AirQualityDataRepository getAirQualityDataRepository();

    AnalysisDataRepository getAnalysisDataRepository();

    AnalysisTimeSource getAnalysisTimeSource();

    AppService getAppService();

    AppStore getAppStore();

    CalculatorState getCalculatorState();

    ContractorRepository getContractorRepository();

    DateRangeSource getDateRangeSource();

    ForecastRepository getForecastRepository();

    GeofencingRepository getGeofencingRepository();

    HistoryDataSource getHistoryDataSource();

    /**
     * Many of SessionDependencies' other services are built on this manager, so its instance is
     * shared within one gateway component.
     */
    InstallationModelManager getInstallationModelManager();

    InvitationRepository getInvitationRepository();

    ItemFlagSource getItemFlagSource();

    LegalDocumentRepository getLegalDocumentRepository();

    MonetizationManager getMonetizationManager();

    /**
     * The dynamic tariff's price trend (the price trend details screen reads it).
     */
    DynamicPriceTrendManager getDynamicPriceTrendManager();

    RecommendationsProvider getRecommendationsProvider();

    ReportAnalysisController getReportAnalysisController();

    ReportChartController getReportChartController();

    /**
     * The session the component was built for; getAutopilotApi and the backend APIs are looked up
     * for it.
     */
    Session getSession();

    SingleRepository getSingleRepository();

    /**
     * The getter name and its return type differ; callers go by the TileProvider type.
     */
    TileProvider getTileAnalysis();

    FirmwareUpdateApi getFirmwareUpdateApi();

    AutopilotApi getAutopilotApi();

    FullPotentialManager getFullPotentialManager();
}
