/*
 * Keeps the current authentication session and tells registered listeners when it changes.
 * setSession is the single write path. When a session is cleared, it notifies destroy listeners
 * with the outgoing session, swaps the field under the instance lock, updates the IamAuthManager
 * session store, and notifies gateway listeners only when the stored reference changed. Readers go
 * through the synchronized getSession, so the key, active and presence checks all work from one
 * consistent reference. Both listener lists are copy-on-write, so the notification loops iterate a
 * snapshot and listeners may register or unregister during a callback.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.auth.session.Session;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class AbstractAuthManager implements AuthManager {
    public static final TaggedLogger logger;
    
    /**
     * Gateway listeners receive each session change; addIfAbsent keeps a listener from being
     * registered twice.
     */
    public final CopyOnWriteArrayList<GatewayListener> listeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<DestroyListener> destroyListeners = new CopyOnWriteArrayList<>();
    /**
     * Null when no session is held; setSession writes it inside a synchronized block on this
     * instance.
     */
    public Session session;
    
    @Override
    public final synchronized Session getSession() {
        return session;
    }
    
    @Override
    public final void destroySession() {
        logger.debug("destroySession: %s", new Object[] { this.getSession() });
        this.setSession(null);
    }
    
    @Override
    public final void addListener(final GatewayListener gatewayListener) {
        // A listener added this way is notified at once with the current session, which may be
        // null.
        addListenerAndNotify(gatewayListener, true);
    }
    
    @Override
    public final synchronized String getKey() {
        final Session session = getSession();
        return (session != null) ? session.getKey() : null;
    }
    
    @Override
    public final synchronized boolean isActive() {
        final Session session = getSession();
        return session != null && session.isEnabled();
    }
    
    @Override
    public final synchronized boolean hasSession() {
        return getSession() != null;
    }
    
    @Override
    public final void addDestroyListener(final DestroyListener destroyListener) {
        this.destroyListeners.addIfAbsent(destroyListener);
    }
    
    @Override
    public final void removeListener(final GatewayListener gatewayListener) {
        this.listeners.remove(gatewayListener);
    }
    
    @Override
    public final void addListenerAndNotify(final GatewayListener gatewayListener, final boolean notifyNow) {
        // addIfAbsent returns false for a listener already present, so a duplicate is neither
        // added again nor notified.
        if(listeners.addIfAbsent(gatewayListener) && notifyNow)
            gatewayListener.onSessionChanged(getSession());
    }
    
    public final void setSession(final Session newSession) {
        logger.debug("setSession: %s", new Object[] { newSession });
        final Session session = getSession();
        // Destroy listeners fire only when an existing session is cleared, and they receive the
        // old session before the field is reset; replacing one session with another does not fire
        // them.
        if(session != null && newSession == null) {
            logger.debug("notifySessionDestroyListeners: notify listeners: %d with session: %s",
                    new Object[] { this.listeners.size(), session });
            for(final DestroyListener destroyListener : this.destroyListeners) {
                if(destroyListener != null)
                    destroyListener.onSessionDestroyed(session);
            }
        }
        final boolean changed;
        synchronized(this) {
            // The comparison is by reference: setting the same session object again gives changed
            // false, so gateway listeners are not called, but the store step below still runs.
            changed = (session != newSession);
            this.session = newSession;
        }
        // Persistable sessions are stored; once no session is left the store is cleared.
        final Session.Lifespan lifespan = (newSession != null) ? newSession.getLifespan() : null;
        // Example: a PERSISTABLE session is registered with the store; clearing the session gives
        // a null lifespan and a null current session, so null is registered; a non-persistable
        // session leaves the store untouched.
        if(lifespan == Session.Lifespan.PERSISTABLE) {
            ((IamAuthManager) this).sessionStore.registerListener((ManagedSession) newSession);
        }
        else if(this.getSession() == null) {
            ((IamAuthManager) this).sessionStore.registerListener(null);
        }
        if(changed) {
            AbstractAuthManager.logger.debug("notifySessionListeners: notify listeners: %d with session: %s",
                    new Object[] { this.listeners.size(), newSession });
            for(final GatewayListener gatewayListener : this.listeners) {
                if(gatewayListener != null)
                    gatewayListener.onSessionChanged(newSession);
            }
        }
    }
    
    static {
        final CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("AbstractAuthManager");
    }
}
