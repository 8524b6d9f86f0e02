/*
 * Builds the composite analysis data source for one session. It takes that session's backend
 * component from the cache and gets its analysis service. Four repositories are then created, all
 * sharing that service and the same gateway lifecycle config.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class SessionServicesFactory implements SessionTokenMapper {
    public final SessionComponentCache sessionProvider;
    public final SessionGatewayLifecycle config;

    public SessionServicesFactory(SessionComponentCache sessionProvider, SessionGatewayLifecycle config) {
        this.sessionProvider = sessionProvider;
        this.config = config;
    }

    @Override
    public final CompositeAnalysisDataSource provideToken(Session session) {
        // The cached component must be a BackendComponent, or this cast throws ClassCastException.
        AnalysisService service = ((BackendComponent) sessionProvider.forSession(session)).analysisServiceProvider.get();
        SessionGatewayLifecycle config = this.config;

        // The composite receives the sources in this order.
        AnalysisSource[] sources = new AnalysisSource[] {
                new OutsideTemperatureRepository(service, config),
                new AnalysisDataRepository2(service, config),
                new EnergyDataRepository(service, config),
                new AnalysisDataSource3(service, config)
        };
        return new CompositeAnalysisDataSource(sources);
    }
}
