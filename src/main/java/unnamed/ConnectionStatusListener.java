/*
 * Copies each connection status change reported by ConnectionManager into the tracker's status
 * field, replacing the previous value.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;

public final class ConnectionStatusListener implements ConnectionManager.StatusListener {
	public final ConnectionStatusTracker tracker;

	public ConnectionStatusListener(final ConnectionStatusTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onStatusChanged(final ConnectionManager.Status status) {
		this.tracker.status = status;
	}
}
