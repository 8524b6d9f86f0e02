package unnamed

import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * The installation's current gateway model, or null while none is loaded: the manager's
 * getGatewayModel() read in the form the Kotlin view models call it.
 */
fun InstallationModelManager.currentGatewayModel(): GatewayModel? = getGatewayModel()
