/*
 * Resolves the analysis service for a session by fetching that session's component from the cache,
 * casting it to BackendComponent and asking its analysis service provider.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class SessionScopedProvider2 implements SessionAuthenticatorFactory {
    public final SessionComponentCache componentProvider;

    public SessionScopedProvider2(SessionComponentCache componentProvider) {
        componentProvider.getClass();
        this.componentProvider = componentProvider;
    }

    @Override
    public final AnalysisService authenticate(Session session) {
        return ((BackendComponent) this.componentProvider.forSession(session)).analysisServiceProvider.get();
    }
}
