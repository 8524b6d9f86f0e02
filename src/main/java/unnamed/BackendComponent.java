/*
 * Builds the per-session set of backend providers from app-wide dependencies and one Session,
 * assigning every field once in the constructor. Session-bound factories take the wrapped session
 * plus the HTTP and token providers. Several service providers then combine the environment
 * provider with a live backend provider and the demo backend client provider. Each provider passes
 * through ScopedProvider2.ensureScoped before it is stored. Later fields are built from earlier
 * ones, so the constructor order follows the dependency graph.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;
import com.zenbetor.viconnect.backend.platform.everest.EverestAutopilotBackend;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.backend.platform.everest.EverestGeofencingBackend;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import dagger.internal.Factory;

public final class BackendComponent {
    public final Session session;
    public final InstanceFactory sessionInstance;
    public final Factory<Environment> environmentProvider;
    public final Factory<LiveUpdateSocketFactory> socketFactoryProvider;
    public final Factory<RetryState> connectionFactoryProvider;
    public final Factory<EverestLiveUpdateChannel> liveUpdateChannelProvider;
    public final Factory<DemoLiveUpdateChannel> demoLiveUpdateChannelProvider;
    public final Factory<ResettableResource> resettableResourceProvider;
    public final Factory<EverestBackend> everestBackendProvider;
    public final Factory<SimulationController> simulationControllerProvider;
    public final Factory<DemoBackendClient> demoBackendClientProvider;
    public final Factory<ViconnectApi> viconnectApiProvider;
    public final Factory<ApiSessionService> sessionlessApiProvider;
    public final Factory<DemoFeatureBackend> demoFeatureBackendProvider;
    public final Factory<DeviceDataRepository> deviceDataRepositoryProvider;
    public final Factory<AnalysisDataSource4> analysisDataSourceProvider;
    public final Factory<EverestAnalysisRepository> analysisRepositoryProvider;
    public final Factory<AnalysisService> analysisServiceProvider;
    public final Factory<ContractorRepositoryImpl> contractorRepositoryProvider;
    public final Factory<ContractorRepository3> dataSourceProvider;
    public final Factory<ContractorRepository3> contractorRepository3Provider;
    public final Factory<EverestGeofencingBackend> geofencingBackendProvider;
    public final Factory<GeofencingApi> geofencingApiProvider;
    public final Factory<MonetizationSubscriptionRepository> subscriptionRepositoryProvider;
    public final Factory<MonetizationService> monetizationServiceProvider;
    public final Factory<EverestAutopilotBackend> autopilotBackendProvider;
    public final Factory<AutopilotApi> autopilotApiProvider;

    /**
     * appDependencies3 supplies the app-wide providers (HTTP, token, clock, clipboard, uuid,
     * request, cookie), and session is kept as given and also wrapped for the factories. The
     * statements must stay in this order because each one reads providers assigned above it.
     */
    public BackendComponent(ModuleDependencies appDependencies3, Session session) {
        this.session = session;
        this.sessionInstance = InstanceFactory.ofNullable(session);
        // The environment provider is built from the session alone. It feeds the demo live-update
        // channel, the resettable resource and the device data repository, and the viconnect,
        // analysis, contractor, geofencing, monetization and autopilot providers.
        this.environmentProvider = ScopedProvider2.ensureScoped(new SessionEnvironmentFactory(this.sessionInstance, 0));
        this.socketFactoryProvider = ScopedProvider2.ensureScoped(new SwitchingProvider(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, 1));
        // LiveUpdateChannelFactory is built here and on the next line with different arguments and
        // trailing ints. This instance takes only the clock and backs connectionFactoryProvider.
        this.connectionFactoryProvider = ScopedProvider2.ensureScoped(new LiveUpdateChannelFactory(appDependencies3.clockProvider, 6));
        // The Everest live-update channel depends on the socket factory and connection factory
        // above. It is shared by the resettable resource, the Everest backend and the sessionless
        // API provider.
        this.liveUpdateChannelProvider = ScopedProvider2.ensureScoped(new LiveUpdateChannelFactory(this.socketFactoryProvider, this.connectionFactoryProvider, appDependencies3.clockProvider, 0));
        // The demo live-update channel is shared by the resettable resource, the simulation
        // controller and the demo feature backend.
        this.demoLiveUpdateChannelProvider = ScopedProvider2.ensureScoped(new ServiceProvider10(this.environmentProvider, appDependencies3.clockProvider, appDependencies3.clipboardProvider, 0));
        this.resettableResourceProvider = ScopedProvider2.ensureScoped(new ValueSwitchProvider(this.environmentProvider, this.liveUpdateChannelProvider, this.demoLiveUpdateChannelProvider, 0));
        this.everestBackendProvider = ScopedProvider2.ensureScoped(new EverestBackendProvider(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, appDependencies3.uuidProvider, this.liveUpdateChannelProvider, 1));
        this.simulationControllerProvider = ScopedProvider2.ensureScoped(new SwitchingProvider3(this.demoLiveUpdateChannelProvider, 0));
        this.demoBackendClientProvider = ScopedProvider2.ensureScoped(new ServiceProvider9(appDependencies3.requestProvider, appDependencies3.cookieProvider, this.simulationControllerProvider, 1));
        // ServiceFactory13 recurs with this argument shape for analysis, geofencing and
        // monetization: the environment, a live backend provider and demoBackendClientProvider,
        // with trailing 0. On the geofencing backend line it instead takes HTTP, token and
        // session, with trailing 4.
        this.viconnectApiProvider = ScopedProvider2.ensureScoped(new ServiceFactory13(this.environmentProvider, this.everestBackendProvider, this.demoBackendClientProvider, 0));
        this.sessionlessApiProvider = ScopedProvider2.ensureScoped(new AssistantProviderSwitch(this.sessionInstance, appDependencies3.httpProvider, this.liveUpdateChannelProvider, appDependencies3.cookieProvider, 0));
        this.demoFeatureBackendProvider = ScopedProvider2.ensureScoped(new ServiceFactory12(appDependencies3.requestProvider, this.demoLiveUpdateChannelProvider, appDependencies3.cookieProvider, 1));
        this.deviceDataRepositoryProvider = ScopedProvider2.ensureScoped(new TripleDependencyProvider(this.environmentProvider, this.sessionlessApiProvider, this.demoFeatureBackendProvider, 0));
        // The analysis data source has no inputs and scopes the single instance held by
        // CompositeAnalysisDataSourceProvider.InstanceHolder.
        this.analysisDataSourceProvider = ScopedProvider2.ensureScoped(CompositeAnalysisDataSourceProvider.InstanceHolder.instance);
        this.analysisRepositoryProvider = ScopedProvider2.ensureScoped(new ServiceProvider10(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, 1));
        this.analysisServiceProvider = ScopedProvider2.ensureScoped(new ServiceFactory13(this.environmentProvider, this.analysisRepositoryProvider, this.demoBackendClientProvider, 0));
        // TripleDependencyProvider with trailing 1 builds the session-bound contractor repository.
        // With trailing 0 above, it built the device data repository from the environment and two
        // backends.
        this.contractorRepositoryProvider = ScopedProvider2.ensureScoped(new TripleDependencyProvider(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, 1));
        this.dataSourceProvider = ScopedProvider2.ensureScoped(new DemoContractorRepositoryProvider(appDependencies3.requestProvider, 1));
        // Two fields share the ContractorRepository3 type. dataSourceProvider is built from the
        // request provider only, and this one combines the environment, the session-bound
        // repository and that data source.
        this.contractorRepository3Provider = ScopedProvider2.ensureScoped(new ServiceProvider9(this.environmentProvider, this.contractorRepositoryProvider, this.dataSourceProvider, 0));
        this.geofencingBackendProvider = ScopedProvider2.ensureScoped(new ServiceFactory13(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, 4));
        this.geofencingApiProvider = ScopedProvider2.ensureScoped(new ServiceFactory13(this.environmentProvider, this.geofencingBackendProvider, this.demoBackendClientProvider, 0));
        this.subscriptionRepositoryProvider = ScopedProvider2.ensureScoped(new MonetizationRepositoryFactory(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, appDependencies3.cookieProvider, 0));
        this.monetizationServiceProvider = ScopedProvider2.ensureScoped(new ServiceFactory13(this.environmentProvider, this.subscriptionRepositoryProvider, this.demoBackendClientProvider, 0));
        this.autopilotBackendProvider = ScopedProvider2.ensureScoped(new BackendFactory(appDependencies3.httpProvider, appDependencies3.tokenProvider, this.sessionInstance, 0));
        // Autopilot follows the same environment, backend and demo client pairing as the other
        // APIs, but through DependencyProvider5.
        this.autopilotApiProvider = ScopedProvider2.ensureScoped(new DependencyProvider5(this.environmentProvider, this.autopilotBackendProvider, this.demoBackendClientProvider, 0));
    }
}
