package unnamed;

import com.zenbetor.platform.auth.session.Session;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The backend components of the sessions: forSession builds a session's component on its first
 * request and returns the same one afterwards. A session that is no longer referenced drops out
 * with its component.
 */
public final class SessionComponentCache {
    public final SessionViewModelFactory.Factory factory;
    public final Map<Session, BackendComponent> components = new WeakHashMap<>();

    public SessionComponentCache(SessionViewModelFactory.Factory factory) {
        factory.getClass();
        this.factory = factory;
    }

    public final synchronized BackendComponent forSession(Session session) {
        BackendComponent component = this.components.get(session);
        if (component == null) {
            component = this.factory.create(session);
            this.components.put(session, component);
        }
        return component;
    }
}
