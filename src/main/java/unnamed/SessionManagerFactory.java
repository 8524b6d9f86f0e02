/*
 * Builds a ContractorRepository3 for a given Session.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public interface SessionManagerFactory {
    ContractorRepository3 createSession(Session session);
}
