/*
 * Contract that produces an AnalysisService for a given Session.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public interface SessionAuthenticatorFactory {
    AnalysisService authenticate(Session session);
}
