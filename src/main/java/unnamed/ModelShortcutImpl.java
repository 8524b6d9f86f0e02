/*
 * Shortcut that resolves a gateway model to the secondary boost model of its heating feature's
 * energy monitor. It returns null when either the heating feature or its energy monitor is
 * missing.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut;

import java.io.Serializable;

public final class ModelShortcutImpl implements ModelShortcut, Serializable
{

    @Override // ModelShortcut
    public final TreeNode3 resolve(GatewayModel gatewayModel)
    {
        DhwFeatureModel dhwFeatureModel;

        FeatureSink hf = gatewayModel.getHeatingFeature();
        if (hf != null)
        {
            dhwFeatureModel = hf.energyMonitor;
        }
        else
        {
            dhwFeatureModel = null;
        }
        if (dhwFeatureModel != null)
        {
            // The result itself can still be null, because secondaryBoostModel is returned without
            // a check.
            return dhwFeatureModel.secondaryBoostModel;
        }
        return null;
    }
}
