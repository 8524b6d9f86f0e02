package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut;

import java.io.Serializable;

public final class FoShortcutResolver implements ModelShortcut, Serializable {
    /**
     * Returns the buffer's operating mode node. Returns null when there is no heating feature or it has no
     * buffer. A null gatewayModel throws NullPointerException.
     */
    @Override
    public final TreeNode3 resolve(GatewayModel gatewayModel) {
        BufferData bufferData;
        gatewayModel.getClass();
        FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
        if (heatingFeature == null || (bufferData = heatingFeature.scheduleSettings) == null) {
            return null;
        }
        return bufferData.modeFeature;
    }
}
