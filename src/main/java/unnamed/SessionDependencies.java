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
 * way ModuleDependencies holds its own. The installation model manager (FeatureInstallationModelManager
 * over this component's FeatureManager and AndroidNetworkManager) runs its delayed work on the app's
 * main-thread scheduler, like the SessionGatewayLifecycle (main looper) it listens to. The services
 * that have no providers in the tree yet fail with IllegalStateException naming the service.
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
    public final dagger.internal.Factory<NetworkManager> networkManagerProvider;
    public final dagger.internal.Factory<FeatureManager> featureManagerProvider;
    public final dagger.internal.Factory<InstallationModelManager> installationModelManagerProvider;
    public final dagger.internal.Factory<WeatherForecastManager> weatherForecastProvider;
    public final dagger.internal.Factory<RemoteControlAssignmentManager> remoteControlProvider;
    public final dagger.internal.Factory<FirmwareUpdateChecker> firmwareUpdateCheckerProvider;
    public final dagger.internal.Factory<CalculatorState> dhwSavingProvider;
    public final dagger.internal.Factory<RecommendationsProvider> recommendationsProvider;
    public final dagger.internal.Factory<FirmwareUpdateManager> firmwareUpdateManagerProvider;
    public final dagger.internal.Factory<HeatingCurveDiyManager> heatingCurveProvider;
    public final dagger.internal.Factory<GeofencingRepository> geofencingProvider;
    public final dagger.internal.Factory<HeatingCurveDependencies> heatingCurveDependenciesProvider;
    public final dagger.internal.Factory<OfferFetcher> offerFetcherProvider;
    public final dagger.internal.Factory<DynamicPriceTrendManager> dynamicPriceTrendProvider;
    public final dagger.internal.Factory<ToggleController> toggleControllerProvider;
    public final dagger.internal.Factory<NewsFeedManager> newsFeedProvider;
    public final dagger.internal.Factory<OutsideTemperatureManager> outsideTemperatureProvider;
    public final dagger.internal.Factory<ActionHandler2> actionHandlerProvider;
    public final dagger.internal.Factory<ReportChartController> reportChartProvider;
    public final dagger.internal.Factory<ReportAnalysisController> reportAnalysisProvider;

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
        // As SmartNoteServiceFactory kind 0 builds it. The lifecycle is the app's SessionGatewayLifecycle
        // (modelLazy), which runs on the main looper; the scheduler is the app's main-thread one (clockProvider),
        // as the app component gives ConnectionStatusManager, which dispatches the same way (DispatchRunnable8).
        networkManagerProvider = ScopedProvider2.ensureScoped(() -> new AndroidNetworkManager(
                (com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle) parentComponent.modelLazy.get(),
                parentComponent.wifiStateProvider.get(), parentComponent.clockProvider.get()));
        // As ProviderSwitchFactory2 kind 2 builds it: the session's device data repository, a new feature
        // storage (DefaultProvider2), polling and delivery on the main thread (clockProvider), the chunked
        // background work on the computation scheduler (a reading, not shown by the tree: clipboardProvider, as the app component gives
        // GeofencingPhoneSettingsManagerImpl its ioScheduler), a validator of the app's build configuration.
        featureManagerProvider = ScopedProvider2.ensureScoped(() -> new FeatureManager(session,
                parentComponent.databaseProvider.get().forSession(session).deviceDataRepositoryProvider.get(),
                (FeatureStorage) DefaultProvider2.Holder.INSTANCE.get(),
                parentComponent.clockProvider.get(), parentComponent.clipboardProvider.get(),
                new GatewayDeviceListValidator(parentComponent.scope)));
        // The delayed resume runs on the main thread like the lifecycle and network callbacks it alternates with.
        installationModelManagerProvider = ScopedProvider2.ensureScoped(() -> new FeatureInstallationModelManager(pair,
                (com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle) parentComponent.modelLazy.get(),
                featureManagerProvider.get(), parentComponent.sessionManagerProvider.get(),
                networkManagerProvider.get(), parentComponent.clockProvider.get()));
        // The scheduler is not read in WeatherForecastManager's body; the main-thread one is passed, as to the other
        // managers of this component.
        weatherForecastProvider = ScopedProvider2.ensureScoped(() -> new WeatherForecastManager(
                getViconnectApi(), parentComponent.clockProvider.get(), session));
        // As ProviderFactory26 kind 3 builds it.
        remoteControlProvider = ScopedProvider2.ensureScoped(() -> new RemoteControlAssignmentManagerImpl(getInstallationModelManager()));
        // As TripleDependencyProvider builds it: the app's feature flag manager and installation repository.
        firmwareUpdateCheckerProvider = ScopedProvider2.ensureScoped(() -> new GatewayFirmwareUpdateChecker(
                (FeatureFlagManager) parentComponent.installationLazy.get(), parentComponent.sessionManagerProvider.get(),
                getInstallationModelManager()));
        // As ProviderFactory22 kind 0 builds it, its storage as ProviderFactory41 kind 0 builds it.
        dhwSavingProvider = ScopedProvider2.ensureScoped(() -> new com.zenbetor.viconnect.logic.analysis.saving.dhw.DhwSavingRepository(
                new DhwSavingStorage(parentComponent.credentialStoreProvider.get(), parentComponent.preferencesProvider.get()),
                parentComponent.databaseProvider.get().forSession(session).analysisServiceProvider.get(),
                parentComponent.helpProvider.get(), getInstallationModelManager()));
        // As SwitchingProvider2 kind 0 builds it: the app's measurement units manager and feature flag manager.
        recommendationsProvider = ScopedProvider2.ensureScoped(() -> new com.zenbetor.viconnect.logic.recommendations.impl.RecommendationsManager(
                (com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle) parentComponent.modelLazy.get(),
                getInstallationModelManager(), getViconnectApi(), parentComponent.featureProvider.get(),
                (FeatureFlagManager) parentComponent.installationLazy.get()));
        // The component's feature manager and the session's backend API (no builder in the tree).
        firmwareUpdateManagerProvider = ScopedProvider2.ensureScoped(() -> new FirmwareUpdateManager(
                featureManagerProvider.get(), getViconnectApi()));
        // As ServiceFactory21 builds it, its field descriptor as ServiceFactory9 kind 6 builds it.
        heatingCurveProvider = ScopedProvider2.ensureScoped(() -> new HeatingCurveDiyManager(
                (FeatureFlagManager) parentComponent.installationLazy.get(), getInstallationModelManager(),
                parentComponent.sessionManagerProvider.get(),
                new FieldDescriptor(parentComponent.credentialStoreProvider.get(), parentComponent.preferencesProvider.get())));
        // As GeofencingManagerProvider builds it: the session's geofencing API, the app's geofencing engine
        // (shortcutHolder, as the app gives GeofencingPhoneSettingsManagerImpl), the storage as ServiceFactory9
        // kind 4 builds it, and the app's location helper (shortcutProvider, ClipboardHelper).
        geofencingProvider = ScopedProvider2.ensureScoped(() -> new com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl(
                pair.getInstallationId(),
                parentComponent.databaseProvider.get().forSession(session).geofencingApiProvider.get(),
                parentComponent.shortcutHolder.get(),
                new GeofencingStorage(parentComponent.preferencesProvider.get(), session),
                (com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle) parentComponent.modelLazy.get(),
                parentComponent.credentialStoreProvider.get(), parentComponent.sessionManagerProvider.get(),
                getInstallationModelManager(), parentComponent.shortcutProvider.get()));
        // No builder in the tree: each argument is the one this component serves under that type.
        heatingCurveDependenciesProvider = ScopedProvider2.ensureScoped(() -> new HeatingCurveDependencies(
                getViconnectApi(), geofencingProvider.get(), parentComponent.sessionManagerProvider.get(),
                heatingCurveProvider.get(), (FeatureFlagManager) parentComponent.installationLazy.get()));
        // ChartPresenter is the tree's OfferFetcher (no builder in the tree): the session's backend API, the
        // app's installation repository, lifecycle and feature flag manager.
        offerFetcherProvider = ScopedProvider2.ensureScoped(() -> new ChartPresenter(getViconnectApi(),
                parentComponent.sessionManagerProvider.get(),
                (com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle) parentComponent.modelLazy.get(),
                (FeatureFlagManager) parentComponent.installationLazy.get()));
        // As ServiceFactoryProvider kind 1 builds it.
        dynamicPriceTrendProvider = ScopedProvider2.ensureScoped(() -> new com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl(
                offerFetcherProvider.get(), parentComponent.sessionManagerProvider.get(),
                (com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle) parentComponent.modelLazy.get(),
                (FeatureFlagManager) parentComponent.installationLazy.get(), getInstallationModelManager()));
        toggleControllerProvider = ScopedProvider2.ensureScoped(ToggleControllerImpl::new);
        // As NewsFeedManagerFactory orders it: the pair's installation, the session's backend API, the app's
        // lifecycle, measurement units manager (featureProvider) and push notification manager, this
        // component's toggle and network manager, the app's installation repository.
        newsFeedProvider = ScopedProvider2.ensureScoped(() -> new com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl(
                pair.getInstallationId(), getViconnectApi(),
                (com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle) parentComponent.modelLazy.get(),
                parentComponent.featureProvider.get(), toggleControllerProvider.get(), networkManagerProvider.get(),
                parentComponent.pushHandlerProvider.get(), parentComponent.sessionManagerProvider.get()));
        // Reads the outside temperature sensor of this component's gateway model (no builder in the tree).
        outsideTemperatureProvider = ScopedProvider2.ensureScoped(() -> new OutsideTemperatureManagerImpl(getInstallationModelManager()));
        // The pair's installation and the session's backend API (no builder in the tree).
        actionHandlerProvider = ScopedProvider2.ensureScoped(() -> new BackendSmartNoteStore(pair.getInstallationId(), getViconnectApi()));
        // No builder in the tree: the app's lifecycle and installation repository, this component's model manager,
        // the session's composite analysis source (as ServiceFactory9 kind 2 gets it from SessionServicesFactory)
        // and the account's preferences store (AssistantArgs, the app's PreferencesProvider).
        reportChartProvider = ScopedProvider2.ensureScoped(() -> new com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter(
                (com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle) parentComponent.modelLazy.get(),
                parentComponent.sessionManagerProvider.get(), getInstallationModelManager(),
                parentComponent.dispatcherProvider.get().provideToken(session), parentComponent.validatorProvider.get()));
        // As ProviderSwitch2 kind 0 builds it: the app's lifecycle and this component's report chart controller.
        reportAnalysisProvider = ScopedProvider2.ensureScoped(() -> new com.zenbetor.viconnect.logic.analysis.reports.comparison.AnalysisComparisonManagerImpl(
                (com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle) parentComponent.modelLazy.get(), reportChartProvider.get()));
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
        return this.actionHandlerProvider.get();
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
        return this.offerFetcherProvider.get();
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
        return this.dhwSavingProvider.get();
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
        return this.geofencingProvider.get();
    }

    @Override
    public final HistoryDataSource getHistoryDataSource() {
        throw notProvided(HistoryDataSource.class);
    }

    @Override
    public final InstallationModelManager getInstallationModelManager() {
        return this.installationModelManagerProvider.get();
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
        return this.recommendationsProvider.get();
    }

    @Override
    public final ReportAnalysisController getReportAnalysisController() {
        return this.reportAnalysisProvider.get();
    }

    @Override
    public final ReportChartController getReportChartController() {
        return this.reportChartProvider.get();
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
        return this.firmwareUpdateManagerProvider.get();
    }

    @Override
    public final FirmwareUpdateChecker getFirmwareUpdateChecker() {
        return this.firmwareUpdateCheckerProvider.get();
    }

    @Override
    public final ListenerStore getListenerStore() {
        throw notProvided(ListenerStore.class);
    }

    @Override
    public final NewsFeedManager getNewsFeedManager() {
        return this.newsFeedProvider.get();
    }

    @Override
    public final HeatingCurveDiyManager getHeatingCurveManager() {
        return this.heatingCurveProvider.get();
    }

    @Override
    public final ToggleController getToggleController() {
        return this.toggleControllerProvider.get();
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
        return this.networkManagerProvider.get();
    }

    @Override
    public final WeatherForecastManager getWeatherForecastManager() {
        return this.weatherForecastProvider.get();
    }

    @Override
    public final ResettableState getResettableState() {
        return this.resettableStateProvider.get();
    }

    @Override
    public final OutsideTemperatureManager getOutsideTemperatureManager() {
        return this.outsideTemperatureProvider.get();
    }

    @Override
    public final HeatingCurveDependencies getHeatingCurveDependencies() {
        return this.heatingCurveDependenciesProvider.get();
    }

    @Override
    public final RemoteControlAssignmentManager getRemoteControlAssignmentManager() {
        return this.remoteControlProvider.get();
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
        return this.dynamicPriceTrendProvider.get();
    }
}
