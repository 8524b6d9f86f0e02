package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * Gives the entity cache of a session. MonetizationCacheInvalidator resets it when a live update
 * reports a monetization change.
 */
public interface CacheProvider {
    Cache cacheFor(Session session);

    /**
     * The cache of one session; reset drops every entity it holds.
     */
    interface Cache {
        void reset();
    }
}
