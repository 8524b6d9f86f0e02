package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;
import com.zenbetor.viconnect.logic.analysis.airquality.AirQualityRepositoryImpl;
import com.zenbetor.viconnect.logic.ecosignals.EcoSignalsRepositoryImpl;
import com.zenbetor.viconnect.logic.materials.MaterialsManagerImpl;

/**
 * The gateway (installation) component that SessionComponentBuilder builds for one session and one
 * installation and gateway pair. SessionGatewayLifecycle holds it while both are available and
 * hands it to the installation screens as their InstallationGatewayProvider.
 *
 * The session and the pair it was built for are held here. The backend APIs come from the
 * session's BackendComponent, the app-level services from ModuleDependencies; the services built
 * for this component are held as scoped providers (one instance each, built on first use), the
 * way ModuleDependencies holds its own. The other installation-level services (the model manager,
 * repositories and controllers of ServiceLocator4) have no providers in the tree yet, and their
 * getters fail with IllegalStateException naming the service until they are wired.
 */
public final class SessionDependencies implements InstallationGatewayProvider {
    public final ModuleDependencies parentComponent;
    public final InstallationGatewayPair pair;
    public final Session session;
    // Written in full: the nested InstallationGatewayProvider.Factory takes the short name here.
    public final dagger.internal.Factory<AirQualityDataRepository> airQualityProvider;
    public final dagger.internal.Factory<FullPotentialManager> fullPotentialProvider;
    /**
     * Holds null outside demo mode: SessionAwareFactory builds the simulation only for a demo session.
     */
    public final dagger.internal.Factory<DemoSimulationController> demoSimulationProvider;
    public final dagger.internal.Factory<SingleRepository> materialsProvider;
    public final dagger.internal.Factory<FlowProvider4> ecoSignalsProvider;
    public final dagger.internal.Factory<ResettableState> resettableStateProvider;

    public SessionDependencies(ModuleDependencies parentComponent, InstallationGatewayPair pair, Session session) {
        this.parentComponent = parentComponent;
        this.pair = pair;
        this.session = session;
        // As ProviderFactory15 kind 0 builds it: the session's analysis service and the app's installation repository.
        airQualityProvider = ScopedProvider2.ensureScoped(() -> new AirQualityRepositoryImpl(
                parentComponent.databaseProvider.get().forSession(session).analysisServiceProvider.get(),
                parentComponent.sessionManagerProvider.get()));
        // As ServiceFactory9 kind 1 builds it: the session's backend API and the app's feature flag manager.
        fullPotentialProvider = ScopedProvider2.ensureScoped(() -> new FullPotentialManager(
                getViconnectApi(), (FeatureFlagManager) parentComponent.installationLazy.get()));
        demoSimulationProvider = ScopedProvider2.ensureScoped(() -> parentComponent.messageProvider.get().convert(session));
        // The app's installation repository and the session's backend API.
        materialsProvider = ScopedProvider2.ensureScoped(() -> new MaterialsManagerImpl(
                parentComponent.sessionManagerProvider.get(), getViconnectApi()));
        ecoSignalsProvider = ScopedProvider2.ensureScoped(() -> new EcoSignalsRepositoryImpl(getViconnectApi()));
        // The notification permission flag kept in the app's preferences.
        resettableStateProvider = ScopedProvider2.ensureScoped(() -> new NotificationPermissionStore(parentComponent.preferencesProvider.get()));
    }

    /**
     * Runs once, right after the component is built; nothing is started eagerly yet.
     */
    @Override
    public final void initialize() {
    }

    @Override
    public final InstallationGatewayPair getGatewayPair() {
        return this.pair;
    }

    @Override
    public final Session getSession() {
        return this.session;
    }

    private IllegalStateException notProvided(Class<?> type) {
        return new IllegalStateException(type.getSimpleName() + " is not provided by the gateway component for " + this.pair);
    }

    @Override
    public final ActionHandler2 getActionHandler() {
        throw notProvided(ActionHandler2.class);
    }

    @Override
    public final Listener3 getListener() {
        throw notProvided(Listener3.class);
    }

    @Override
    public final FirmwareUpdateManager2 getAdditionalFirmwareUpdateManager() {
        // The app component's scoped manager (ModuleDependencies.unitsProvider).
        return this.parentComponent.unitsProvider.get();
    }

    @Override
    public final OfferFetcher getOfferFetcher() {
        throw notProvided(OfferFetcher.class);
    }

    @Override
    public final AirQualityDataRepository getAirQualityDataRepository() {
        return this.airQualityProvider.get();
    }

    @Override
    public final AnalysisDataRepository getAnalysisDataRepository() {
        throw notProvided(AnalysisDataRepository.class);
    }

    @Override
    public final AnalysisTimeSource getAnalysisTimeSource() {
        throw notProvided(AnalysisTimeSource.class);
    }

    @Override
    public final AppService getAppService() {
        throw notProvided(AppService.class);
    }

    @Override
    public final AppStore getAppStore() {
        throw notProvided(AppStore.class);
    }

    @Override
    public final CalculatorState getCalculatorState() {
        throw notProvided(CalculatorState.class);
    }

    @Override
    public final ContractorRepository getContractorRepository() {
        throw notProvided(ContractorRepository.class);
    }

    @Override
    public final DateRangeSource getDateRangeSource() {
        throw notProvided(DateRangeSource.class);
    }

    @Override
    public final ForecastRepository getForecastRepository() {
        throw notProvided(ForecastRepository.class);
    }

    @Override
    public final GeofencingRepository getGeofencingRepository() {
        throw notProvided(GeofencingRepository.class);
    }

    @Override
    public final HistoryDataSource getHistoryDataSource() {
        throw notProvided(HistoryDataSource.class);
    }

    @Override
    public final InstallationModelManager getInstallationModelManager() {
        throw notProvided(InstallationModelManager.class);
    }

    @Override
    public final InvitationRepository getInvitationRepository() {
        throw notProvided(InvitationRepository.class);
    }

    @Override
    public final ItemFlagSource getItemFlagSource() {
        throw notProvided(ItemFlagSource.class);
    }

    @Override
    public final LegalDocumentRepository getLegalDocumentRepository() {
        // The app component's scoped manager (ModuleDependencies.legalProvider).
        return this.parentComponent.legalProvider.get();
    }

    @Override
    public final MonetizationManager getMonetizationManager() {
        throw notProvided(MonetizationManager.class);
    }

    @Override
    public final RecommendationsProvider getRecommendationsProvider() {
        throw notProvided(RecommendationsProvider.class);
    }

    @Override
    public final ReportAnalysisController getReportAnalysisController() {
        throw notProvided(ReportAnalysisController.class);
    }

    @Override
    public final ReportChartController getReportChartController() {
        throw notProvided(ReportChartController.class);
    }

    @Override
    public final SingleRepository getSingleRepository() {
        return this.materialsProvider.get();
    }

    @Override
    public final TileProvider getTileAnalysis() {
        throw notProvided(TileProvider.class);
    }

    @Override
    public final FirmwareUpdateApi getFirmwareUpdateApi() {
        // The app component's scoped client (ModuleDependencies.localeHolder).
        return this.parentComponent.localeHolder.get();
    }

    @Override
    public final AutopilotApi getAutopilotApi() {
        return this.parentComponent.databaseProvider.get().forSession(this.session).autopilotApiProvider.get();
    }

    @Override
    public final FullPotentialManager getFullPotentialManager() {
        return this.fullPotentialProvider.get();
    }

    @Override
    public final FirmwareUpdateManager getFirmwareUpdateManager() {
        throw notProvided(FirmwareUpdateManager.class);
    }

    @Override
    public final FirmwareUpdateChecker getFirmwareUpdateChecker() {
        throw notProvided(FirmwareUpdateChecker.class);
    }

    @Override
    public final ListenerStore getListenerStore() {
        throw notProvided(ListenerStore.class);
    }

    @Override
    public final NewsFeedManager getNewsFeedManager() {
        throw notProvided(NewsFeedManager.class);
    }

    @Override
    public final HeatingCurveDiyManager getHeatingCurveManager() {
        throw notProvided(HeatingCurveDiyManager.class);
    }

    @Override
    public final ToggleController getToggleController() {
        throw notProvided(ToggleController.class);
    }

    @Override
    public final FlowProvider4 getFlowProvider() {
        return this.ecoSignalsProvider.get();
    }

    @Override
    public final ViconnectApi getViconnectApi() {
        // The session's backend component (built once per session by SessionComponentCache).
        return this.parentComponent.databaseProvider.get().forSession(this.session).viconnectApiProvider.get();
    }

    @Override
    public final NetworkManager getNetworkManager() {
        throw notProvided(NetworkManager.class);
    }

    @Override
    public final WeatherForecastManager getWeatherForecastManager() {
        throw notProvided(WeatherForecastManager.class);
    }

    @Override
    public final ResettableState getResettableState() {
        return this.resettableStateProvider.get();
    }

    @Override
    public final OutsideTemperatureManager getOutsideTemperatureManager() {
        throw notProvided(OutsideTemperatureManager.class);
    }

    @Override
    public final HeatingCurveDependencies getHeatingCurveDependencies() {
        throw notProvided(HeatingCurveDependencies.class);
    }

    @Override
    public final RemoteControlAssignmentManager getRemoteControlAssignmentManager() {
        throw notProvided(RemoteControlAssignmentManager.class);
    }

    @Override
    public final DemoSimulationController getDemoSimulationController() {
        return this.demoSimulationProvider.get();
    }

    @Override
    public final RolloutLoader xotaGateway() {
        throw notProvided(RolloutLoader.class);
    }

    @Override
    public final SingleSources monetizationOrderRepository() {
        throw notProvided(SingleSources.class);
    }

    @Override
    public final SuggestionSearcher searchController() {
        throw notProvided(SuggestionSearcher.class);
    }

    @Override
    public final ObjectPairHolder getObjectPairHolder() {
        // The app component's scoped holder (ModuleDependencies.screenProvider), handed on to the installation screens.
        return this.parentComponent.screenProvider.get();
    }

    @Override
    public final PendingScheduleManager getPendingScheduleManager() {
        // The app component's scoped manager (ModuleDependencies.helpProvider), handed on to the installation screens.
        return this.parentComponent.helpProvider.get();
    }

    @Override
    public final DynamicPriceTrendManager getDynamicPriceTrendManager() {
        throw notProvided(DynamicPriceTrendManager.class);
    }
}
