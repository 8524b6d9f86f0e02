package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;

/**
 * Passes installation load results on to the owner's logDeviceGroup.
 */
public final class InstallationModelCallbacks extends InstallationModelManager.Listener<GatewayModel> {
    public final FeatureInstallationModelManager owner;

    public InstallationModelCallbacks(FeatureInstallationModelManager featureInstallationModelManager) {
        this.owner = featureInstallationModelManager;
    }

    @Override
    public final void onInstallationCreated(GatewayModel gatewayModel) {
        FeatureInstallationModelManager.logDeviceGroup(this.owner, gatewayModel);
    }

    @Override
    public final void onInstallationDestroyed(GatewayModel gatewayModel, InstallationModelException e) {
        // On destroy (any pause, with or without a cause), the model and the exception are dropped and null is logged in place of
        // the gateway.
        FeatureInstallationModelManager.logDeviceGroup(this.owner, null);
    }
}
