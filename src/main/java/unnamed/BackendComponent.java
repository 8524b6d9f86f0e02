package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;
import com.zenbetor.viconnect.backend.platform.everest.EverestAutopilotBackend;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.backend.platform.everest.EverestGeofencingBackend;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import javax.inject.Provider;

/**
 * Builds the backend providers for one session. Fields are assigned in dependency order: each
 * constructor call reads provider fields assigned above it. Moving a line above one of its
 * dependencies would pass null.
 */
public final class BackendComponent implements ComponentHolder2 {
    public final Session session;
    public final InstanceFactory sessionInstance;
    public final Provider2<Environment> environmentProvider;
    public final Provider2<LiveUpdateSocketFactory> socketFactoryProvider;
    public final Provider2<ConnectionFactory> connectionFactoryProvider;
    public final Provider2<EverestLiveUpdateChannel> liveUpdateChannelProvider;
    public final Provider2<DemoLiveUpdateChannel> demoLiveUpdateChannelProvider;
    public final Provider2<ResettableResource> resettableResourceProvider;
    public final Provider2<EverestBackend> everestBackendProvider;
    public final Provider2<SimulationController> simulationControllerProvider;
    public final Provider2<DemoBackendClient> demoBackendClientProvider;
    public final Provider2<ViconnectApi> viconnectApiProvider;
    public final Provider2<ServiceLocator4> sessionlessApiProvider;
    public final Provider2<DemoFeatureBackend> demoFeatureBackendProvider;
    public final Provider2<DeviceDataRepository> deviceDataRepositoryProvider;
    public final Provider2<AnalysisDataSource4> analysisDataSourceProvider;
    public final Provider2<EverestAnalysisRepository> analysisRepositoryProvider;
    public final Provider2<AnalysisService> analysisServiceProvider;
    public final Provider2<ContractorRepositoryImpl> contractorRepositoryProvider;
    public final Provider2<DataSource2> dataSourceProvider;
    public final Provider2<ContractorRepository3> contractorRepository3Provider;
    public final Provider2<EverestGeofencingBackend> geofencingBackendProvider;
    public final Provider2<GeofencingApi> geofencingApiProvider;
    public final Provider2<MonetizationSubscriptionRepository> subscriptionRepositoryProvider;
    public final Provider2<MonetizationService> monetizationServiceProvider;
    public final Provider2<EverestAutopilotBackend> autopilotBackendProvider;
    public final Provider2<AutopilotApi> autopilotApiProvider;

    public BackendComponent(ModuleDependencies appDependencies3, Session session) {
        this.session = session;
        // The session is wrapped so providers can take it as a dependency like any other provider.
        this.sessionInstance = InstanceFactory.ofNullable(session);
        // The environment comes from the session, and most providers further down depend on it.
        this.environmentProvider = ScopedProvider2.ensureScoped(new Provider(this.sessionInstance, 0));
        this.socketFactoryProvider = ScopedProvider2.ensureScoped(new SwitchingProvider(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, 1));
        this.connectionFactoryProvider = ScopedProvider2.ensureScoped(new ClientProvider(appDependencies3.clockProvider, 6));
        this.liveUpdateChannelProvider = ScopedProvider2.ensureScoped(new SharedProvider(this.environmentProvider, this.socketFactoryProvider, this.connectionFactoryProvider, appDependencies3.clockProvider, 0));
        // The trailing int selects what a shared provider class builds. ServiceProvider10 yields
        // the demo live-update channel with 0 and the analysis repository with 1 below.
        this.demoLiveUpdateChannelProvider = ScopedProvider2.ensureScoped(new ServiceProvider10(this.environmentProvider, appDependencies3.clockProvider, appDependencies3.clipboardProvider, 0));
        // Receives the environment together with both the live and the demo update channel.
        this.resettableResourceProvider = ScopedProvider2.ensureScoped(new ValueSwitchProvider(this.environmentProvider, this.liveUpdateChannelProvider, this.demoLiveUpdateChannelProvider, 0));
        this.everestBackendProvider = ScopedProvider2.ensureScoped(new SwitchingProvider2(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, appDependencies3.uuidProvider, this.liveUpdateChannelProvider, 1));
        this.simulationControllerProvider = ScopedProvider2.ensureScoped(new SwitchingProvider3(this.demoLiveUpdateChannelProvider, 0));
        this.demoBackendClientProvider = ScopedProvider2.ensureScoped(new ServiceProvider9(appDependencies3.requestProvider, appDependencies3.cookieProvider, this.simulationControllerProvider, 1));
        // Like the later API providers, this one is handed the environment plus both a real
        // backend and the demo backend client.
        this.viconnectApiProvider = ScopedProvider2.ensureScoped(new ViconnectApiSwitch(this.environmentProvider, this.everestBackendProvider, this.demoBackendClientProvider, 0));
        this.sessionlessApiProvider = ScopedProvider2.ensureScoped(new AssistantProviderSwitch(this.sessionInstance, appDependencies3.httpProvider, this.liveUpdateChannelProvider, appDependencies3.featuresServiceProvider, 0));
        this.demoFeatureBackendProvider = ScopedProvider2.ensureScoped(new ServiceFactory12(appDependencies3.requestProvider, this.demoLiveUpdateChannelProvider, appDependencies3.featuresServiceProvider, 1));
        this.deviceDataRepositoryProvider = ScopedProvider2.ensureScoped(new ServiceProvider16(this.environmentProvider, this.sessionlessApiProvider, this.demoFeatureBackendProvider, 0));
        // Uses a shared holder instance with no dependencies, unlike the other providers.
        this.analysisDataSourceProvider = ScopedProvider2.ensureScoped(AnalysisDataSourceProvider.Holder.INSTANCE);
        this.analysisRepositoryProvider = ScopedProvider2.ensureScoped(new ServiceProvider10(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, 1));
        this.analysisServiceProvider = ScopedProvider2.ensureScoped(new ProviderFactory12(this.environmentProvider, this.analysisRepositoryProvider, this.demoBackendClientProvider, 0));
        this.contractorRepositoryProvider = ScopedProvider2.ensureScoped(new ServiceProvider16(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, 1));
        this.dataSourceProvider = ScopedProvider2.ensureScoped(new ApiProvider(appDependencies3.requestProvider, 1));
        this.contractorRepository3Provider = ScopedProvider2.ensureScoped(new ServiceProvider9(this.environmentProvider, this.contractorRepositoryProvider, this.dataSourceProvider, 0));
        this.geofencingBackendProvider = ScopedProvider2.ensureScoped(new ServiceFactory13(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, 4));
        this.geofencingApiProvider = ScopedProvider2.ensureScoped(new RepositoryProvider(this.environmentProvider, this.geofencingBackendProvider, this.demoBackendClientProvider, 0));
        this.subscriptionRepositoryProvider = ScopedProvider2.ensureScoped(new MonetizationRepositoryFactory(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, appDependencies3.cookieProvider, 0));
        this.monetizationServiceProvider = ScopedProvider2.ensureScoped(new ServiceFactory13(this.environmentProvider, this.subscriptionRepositoryProvider, this.demoBackendClientProvider, 0));
        this.autopilotBackendProvider = ScopedProvider2.ensureScoped(new BackendFactory(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, 0));
        this.autopilotApiProvider = ScopedProvider2.ensureScoped(new DependencyProvider5(this.environmentProvider, this.autopilotBackendProvider, this.demoBackendClientProvider, 0));
    }
}
