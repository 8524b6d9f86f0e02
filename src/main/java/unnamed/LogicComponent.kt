package unnamed

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.monetization.MonetizationManager

/**
 * The logic layer's component as the screens and ComponentProvider5 read it: each accessor hands
 * out the logic-scoped instance of its type.
 */
interface LogicComponent {

    fun installationModelManager(): InstallationModelManager

    fun monetizationManager(): MonetizationManager
}
