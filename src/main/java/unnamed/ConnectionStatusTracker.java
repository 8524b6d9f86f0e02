/*
 * Ties an auth manager and a session gateway lifecycle to two event sources: at construction it
 * registers one listener with the process lifecycle and one with the connection manager, and each
 * listener is given this tracker.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

public final class ConnectionStatusTracker {
    /**
     * Public and mutable; it starts null and nothing in this class assigns it.
     */
    public ConnectionManager.Status status;
    public final AuthManager authManager;
    public final SessionGatewayLifecycle sessionGatewayLifecycle;

    public ConnectionStatusTracker(ConnectionManager connectionManager, LifecycleManager processLifecycle, AuthManager authManager, SessionGatewayLifecycle sessionGatewayLifecycle) {
        this.authManager = authManager;
        this.sessionGatewayLifecycle = sessionGatewayLifecycle;
        // The final fields are assigned above first, so a listener that gets this tracker during
        // registration already sees them set.
        processLifecycle.addListener(new InstallationResumeListener(this));
        connectionManager.addStatusListener(new ConnectionStatusListener(this));
    }
}
