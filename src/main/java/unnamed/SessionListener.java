/*
 * Reacts to session changes: when a non-null session arrives, the owner subscribes to installation
 * updates, and a null session does nothing.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class SessionListener implements AuthManager.GatewayListener {
    public final MonetizationFeatureFlagProvider owner;

    public SessionListener(MonetizationFeatureFlagProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onSessionChanged(Session session) {
        if(session != null) {
            owner.subscribeToInstallationUpdates();
        }
    }
}
