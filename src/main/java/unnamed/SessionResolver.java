package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * Gives the backend API of a session. ComponentSessionResolver is the app's instance.
 */
public interface SessionResolver {
    ViconnectApi resolve(Session session);
}
