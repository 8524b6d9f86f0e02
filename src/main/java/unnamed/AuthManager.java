package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * Holds the user's current session and tells listeners when it changes or ends. AbstractAuthManager
 * implements it; IamAuthManager is the app's instance.
 */
public interface AuthManager {

    Session getSession();

    void destroySession();

    void addListener(GatewayListener gatewayListener);

    String getKey();

    boolean isActive();

    boolean hasSession();

    void addDestroyListener(DestroyListener destroyListener);

    void removeListener(GatewayListener gatewayListener);

    void addListenerAndNotify(GatewayListener gatewayListener, boolean notifyNow);

    /**
     * Registered like any session-change listener, and told the current session at once.
     */
    default void addSessionListener(SessionListener sessionListener) {
        addListener(sessionListener);
    }

    /**
     * Told the new session (null once it ends) each time it changes.
     */
    interface GatewayListener {
        void onSessionChanged(Session session);
    }

    interface SessionListener extends GatewayListener {
    }

    interface AuthListener extends GatewayListener {
    }

    /**
     * Told the ending session before it is cleared.
     */
    interface DestroyListener {
        void onSessionDestroyed(Session session);
    }
}
