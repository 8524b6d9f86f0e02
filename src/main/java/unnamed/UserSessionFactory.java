/*
 * Builds a ContractorRepository3 for a session by looking up that session's backend component and
 * asking its provider.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class UserSessionFactory implements SessionManagerFactory {
    public final SessionComponentCache componentProvider;

    public UserSessionFactory(SessionComponentCache componentProvider) {
        componentProvider.getClass();
        this.componentProvider = componentProvider;
    }

    @Override
    public final ContractorRepository3 createSession(Session session) {
        // The cached component must be a BackendComponent, or the cast fails. Whether the
        // repository is shared is decided by that provider.
        return ((BackendComponent) this.componentProvider.forSession(session)).contractorRepository3Provider.get();
    }
}
