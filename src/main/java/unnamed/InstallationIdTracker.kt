/*
 * Publishes the id of each changed installation model as the installation_id global analytics
 * parameter.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

class InstallationIdTracker : InstallationModelManager.InstallationModelListenerAdapter() {

    override fun onChanged(model: InstallationModel) {
        Analytics.putGlobalParameter("installation_id", model.installationId)
    }

}
