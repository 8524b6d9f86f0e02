package unnamed

import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

class InstallationIdTracker : InstallationModelManager.InstallationModelListener() {

    /**
     * Each model change overwrites the global installation id, so later events carry the newest
     * gateway id.
     */
    override fun onInstallationModelChanged(model: GatewayModel) {
        Analytics.putGlobalParam("installation_id", model.id)
    }

}
