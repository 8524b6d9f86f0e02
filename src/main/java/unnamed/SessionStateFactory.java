package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * Creates a SessionState for the given Session.
 */
public interface SessionStateFactory {
    SessionState createSessionState(Session session);
}
