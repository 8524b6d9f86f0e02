/*
 * A serializable reference to a node by id that resolves against a GatewayModel. It looks up the
 * zone with that id in the model's heating feature and returns that zone's settings. It returns
 * null when the feature or the zone is absent.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut;

import java.io.Serializable;

public final class GatewayNodeShortcut implements ModelShortcut, Serializable {
    public final String nodeId;

    public GatewayNodeShortcut(String nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public TreeNode3 resolve(GatewayModel model) {
        // Fails with a NullPointerException on a null model before any lookup.
        model.getClass();
        int defaultIndex = HeatingZoneOperatingModeViewModel.DEFAULT_INDEX;
        FeatureSink heatingFeature = model.getHeatingFeature();
        HeatingZone2 zone;
        if (heatingFeature != null) {
            zone = heatingFeature.findZone(this.nodeId);
        } else {
            zone = null;
        }
        if (zone != null) {
            return zone.getSettings();
        }
        return null;
    }
}
