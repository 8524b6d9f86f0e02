/*
 * Returns the AutopilotApi for a session by fetching that session's component from the cache,
 * casting it to BackendComponent and reading its autopilot provider.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class SessionProviderFactory implements SessionAutopilotApiStore {
    public final SessionComponentCache sessionFactory;

    public SessionProviderFactory(SessionComponentCache sessionFactory) {
        // getClass throws NullPointerException at construction if the cache is null.
        sessionFactory.getClass();
        this.sessionFactory = sessionFactory;
    }

    @Override
    public final AutopilotApi get(final Session session) {
        return ((BackendComponent)this.sessionFactory.forSession(session)).autopilotApiProvider.get();
    }
}
