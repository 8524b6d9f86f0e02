package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

/**
 * A handler bound to one session and its pausable lifecycle. Built by ProviderFactory29 kind 1; the
 * rest of its work is not in this tree.
 */
public final class SessionBoundHandler {
    public final Session session;
    public final SessionHandlerConfig config;
    public final PausableLifecycle lifecycle;

    public SessionBoundHandler(Session session, SessionHandlerConfig config, PausableLifecycle lifecycle) {
        this.session = session;
        this.config = config;
        this.lifecycle = lifecycle;
    }
}
