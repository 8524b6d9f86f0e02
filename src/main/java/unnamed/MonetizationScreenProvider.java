/*
 * Builds a DiscoveryChannelPresenter on every get call from fifteen dependencies: the screen read
 * from screenFactory's instance field and fourteen values drawn from their factories or providers
 * at that moment. The constructor only stores the sources, so nothing is resolved until get runs,
 * and each call asks every source again and returns a new presenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the presenter
 * themselves.
 */
public final class MonetizationScreenProvider implements Provider {
    /**
     * Its instance field is read directly rather than through a get call, so each presenter
     * receives whatever screen object that field holds when get runs.
     */
    public final InstanceFactory screenFactory;
    public final TileProviderFactory tileProvider;
    /**
     * The only source kept with a type argument, which lets get assign its value without a cast.
     */
    public final Provider<DashboardTileOrderer> tileOrdererProvider;
    public final NavigationManagerFactory navigationManagerProvider;
    public final ResourceStringsFactory resourceStringsProvider;
    public final AnalysisDataRepositoryFactory analysisDataProvider;
    public final ForecastRepositoryFactory forecastProvider;
    public final GatewayDeviceQueryFactory gatewayDeviceProvider;
    public final ReportAnalysisControllerFactory reportAnalysisProvider;
    public final ChimneySweeperContractsFactory chimneySweeperProvider;
    public final DateRangeSourceFactory dateRangeProvider;
    public final MonetizationLocatorFactory locatorProvider;
    public final FeatureNavigatorFactory featureNavigatorProvider;
    public final MonetizationManagerFactory managerProvider;
    public final ConfigManagerFactory configManagerProvider;

    /**
     * tileOrdererProvider arrives as a raw Provider and is stored under its typed field
     * without a check.
     */
    public MonetizationScreenProvider(InstanceFactory screenFactory, TileProviderFactory tileProvider, Provider tileOrdererProvider, NavigationManagerFactory navigationManagerProvider, ResourceStringsFactory resourceStringsProvider, AnalysisDataRepositoryFactory analysisDataProvider, ForecastRepositoryFactory forecastProvider, GatewayDeviceQueryFactory gatewayDeviceProvider, ReportAnalysisControllerFactory reportAnalysisProvider, ChimneySweeperContractsFactory chimneySweeperProvider, DateRangeSourceFactory dateRangeProvider, MonetizationLocatorFactory locatorProvider, FeatureNavigatorFactory featureNavigatorProvider, MonetizationManagerFactory managerProvider, ConfigManagerFactory configManagerProvider) {
        this.screenFactory = screenFactory;
        this.tileProvider = tileProvider;
        this.tileOrdererProvider = tileOrdererProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.resourceStringsProvider = resourceStringsProvider;
        this.analysisDataProvider = analysisDataProvider;
        this.forecastProvider = forecastProvider;
        this.gatewayDeviceProvider = gatewayDeviceProvider;
        this.reportAnalysisProvider = reportAnalysisProvider;
        this.chimneySweeperProvider = chimneySweeperProvider;
        this.dateRangeProvider = dateRangeProvider;
        this.locatorProvider = locatorProvider;
        this.featureNavigatorProvider = featureNavigatorProvider;
        this.managerProvider = managerProvider;
        this.configManagerProvider = configManagerProvider;
    }

    /**
     * Sources are queried in declaration order; an exception from any one of them stops the build
     * before the presenter exists.
     */
    @Override
    public final Object get() {
        MonetizationScreen monetizationScreen = (MonetizationScreen) screenFactory.instance;
        // Each cast below is checked only at runtime: a factory that yields another type makes get
        // fail with ClassCastException.
        com.zenbetor.viconnect.logic.analysis.tile.TileProvider tiles = (com.zenbetor.viconnect.logic.analysis.tile.TileProvider) tileProvider.get();
        DashboardTileOrderer dashboardTileOrderer = tileOrdererProvider.get();
        NavigationManager navigationManager = (NavigationManager) navigationManagerProvider.get();
        ResourceStrings resourceStrings = (ResourceStrings) resourceStringsProvider.get();
        AnalysisDataRepository analysisDataRepository = (AnalysisDataRepository) analysisDataProvider.get();
        ForecastRepository forecastRepository = (ForecastRepository) forecastProvider.get();
        GatewayDeviceQuery gatewayDeviceQuery = (GatewayDeviceQuery) gatewayDeviceProvider.get();
        ReportAnalysisController reportAnalysisController = (ReportAnalysisController) reportAnalysisProvider.get();
        ChimneySweeperContracts chimneySweeperContracts = (ChimneySweeperContracts) chimneySweeperProvider.get();
        // The date range source is held under the local name fuelMeasurementRepository and passed
        // in the eleventh presenter position.
        DateRangeSource fuelMeasurementRepository = (DateRangeSource) dateRangeProvider.get();
        MonetizationLocator locator = (MonetizationLocator) locatorProvider.get();
        MonetizationFeatureNavigator featureNavigator = (MonetizationFeatureNavigator) featureNavigatorProvider.get();
        MonetizationManager manager = (MonetizationManager) managerProvider.get();
        ConfigManager configManager = (ConfigManager) configManagerProvider.get();
        // Argument order follows the field order and has to match the DiscoveryChannelPresenter
        // constructor; adding a dependency means a new field, constructor parameter, local and
        // argument in the same position.
        return new DiscoveryChannelPresenter(monetizationScreen, tiles, dashboardTileOrderer, navigationManager, resourceStrings, analysisDataRepository, forecastRepository, gatewayDeviceQuery, reportAnalysisController, chimneySweeperContracts, fuelMeasurementRepository, locator, featureNavigator, manager, configManager);
    }
}
