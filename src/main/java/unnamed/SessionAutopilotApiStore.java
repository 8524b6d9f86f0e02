package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * Gives the autopilot API of a session (SessionProviderFactory takes it from the session's
 * backend component).
 */
public interface SessionAutopilotApiStore {
    AutopilotApi get(Session session);
}
