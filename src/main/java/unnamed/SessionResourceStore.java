package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * Gives the live-update resource of a session (SessionAwareFactory reads it).
 */
public interface SessionResourceStore {
    ResettableResource get(Session session);
}
