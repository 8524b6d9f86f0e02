package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;

/**
 * The installation model's node over the gateway's own status feature (gateway.status: online
 * state and the reboot command), which InstallationGatewayModel looks up at gateway level.
 */
public final class GatewayFeatureNode {
    public final InstallationGatewayModel owner;
    public final ObservableFeature statusFeature;

    public GatewayFeatureNode(InstallationGatewayModel owner, ObservableFeature statusFeature) {
        this.owner = owner;
        this.statusFeature = statusFeature;
    }
}
