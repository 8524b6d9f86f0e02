/*
 * Forwards network status changes to a ConnectionStatusManager: it stores the new status in the
 * owner's field, then asks the owner to recompute; a null status throws at getClass first.
 */
package unnamed;

import com.zenbetor.viconnect.logic.network.NetworkManager;

public final class NetworkStatusListener implements NetworkManager.StatusListener {
    public final ConnectionStatusManager owner;

    public NetworkStatusListener(ConnectionStatusManager owner) {
        this.owner = owner;
    }

    @Override
    public void onNetworkStatusChanged(NetworkManager.Status status) {
        status.getClass();
        ConnectionStatusManager.LOG.debug("onNetworkStatusChanged");
        owner.networkStatus = status;
        owner.recomputeStatus();
    }
}
