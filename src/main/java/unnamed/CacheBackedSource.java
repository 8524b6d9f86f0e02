package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * The live-update resource of each session, read from the session's backend component in the
 * sessions' component cache.
 */
public final class CacheBackedSource implements SessionResourceStore {
    public final SessionComponentCache componentCache;

    public CacheBackedSource(SessionComponentCache componentCache) {
        componentCache.getClass();
        this.componentCache = componentCache;
    }

    @Override
    public final ResettableResource get(Session session) {
        return ((BackendComponent) this.componentCache.forSession(session)).resettableResourceProvider.get();
    }
}
