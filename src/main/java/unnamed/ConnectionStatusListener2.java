/*
 * Reacts to connection status changes for one of two targets chosen by classId. With 0, the target
 * is a GatewayModelPresenter: while it needsModel, the status is ignored. Otherwise a status with
 * ordinal 3 calls onConnectionAvailable, and any other status calls onConnectionLost, each only
 * when its OneShotFlag call returns true. Any other id treats the target as a ShortcutManager2,
 * which republishes its current gateway model on every change.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager2;

public final class ConnectionStatusListener2 implements ConnectionManager.StatusListener {
    public final int classId;
    /**
     * Cast to GatewayModelPresenter for id 0 and to ShortcutManager2 otherwise.
     */
    public final Object this$0;

    public ConnectionStatusListener2(Object target, int classId) {
        this.classId = classId;
        this.this$0 = target;
    }

    @Override
    public final void onStatusChanged(ConnectionManager.Status connectionStatus) {
        switch (this.classId) {
            case 0:
                GatewayModelPresenter gatewayModelPresenter = (GatewayModelPresenter) this.this$0;
                // Null-check only; a null status throws before any work is done.
                connectionStatus.getClass();
                if (gatewayModelPresenter.needsModel()) {
                    return;
                }
                int ordinal = connectionStatus.ordinal();
                OneShotFlag oneShotFlag = gatewayModelPresenter.oneShotFlag;
                switch (ordinal) {
                    case 3:
                        // onConnectionAvailable runs only when tryMark returns true.
                        if (oneShotFlag.tryMark()) {
                            gatewayModelPresenter.onConnectionAvailable();
                            return;
                        }
                        return;
                    default:
                        // onConnectionLost runs only when consume returns true.
                        if (oneShotFlag.consume()) {
                            gatewayModelPresenter.onConnectionLost();
                            return;
                        }
                        return;
                }
            default:
                ShortcutManager2 shortcutManager2 = (ShortcutManager2) this.this$0;
                connectionStatus.getClass();
                // The new status itself is not passed on; what gets published is the manager's
                // current gateway model.
                shortcutManager2.publishState(shortcutManager2.currentGatewayModel());
                return;
        }
    }
}
