package unnamed

import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * The installation's current model as the gateway model, or null while none is loaded. The loaded
 * model is the gateway model: the Java screens read it as `(GatewayModel) installationModelManager.getModel()`.
 */
fun InstallationModelManager.currentGatewayModel(): GatewayModel? = model as GatewayModel?
