package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

/**
 * Listener that an InstallationGatewayWatcher attaches to each loaded gateway: when the gateway's
 * node changes, the gateway is emitted again to the watcher's subscribers. kind is the case number
 * the watcher passes (3).
 */
public final class GatewayChangeCallback implements InstallationModelCallback {
    public final InstallationGatewayWatcher watcher;
    public final int kind;

    public GatewayChangeCallback(InstallationGatewayWatcher watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }

    @Override
    public final void onResult(TreeNode3 node) {
        GatewayModel gateway = (GatewayModel) node;
        gateway.getClass();
        this.watcher.gatewaySubject.onNext(gateway);
    }
}
