/*
 * ModelShortcut that walks from a gateway to its heating feature, then to that feature's control
 * unit, and returns the control unit's mode feature.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut;

import java.io.Serializable;

public final class GatewayRootShortcut implements ModelShortcut, Serializable {

    @Override // com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut
    public final TreeNode3 resolve(GatewayModel gateway) {
        FuelCellFeature fuelCell;
        gateway.getClass();
        FeatureSink heating = gateway.getHeatingFeature();
        // Either missing link, no heating feature or no control unit, resolves to null instead of
        // throwing.
        if (heating == null || (fuelCell = heating.controlUnit) == null) {
            return null;
        }
        return fuelCell.modeFeature;
    }
}
