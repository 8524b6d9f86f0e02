package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker.PrimaryEnergyFactorSelectionScreen
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.name.HeatingFeatureName
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * Presenter of PrimaryEnergyFactorsFragment (reached from the secondary heat generator's mode
 * chooser): shows the two primary energy factors of the heat generator, electricity and the second
 * energy source, as the labels of their rows, opens the factor picker for a tapped row and shows
 * the help legend. NoteActionFactory (kind 1) builds it.
 */
class PrimaryEnergyFactorsPresenter(
    installationModelManager: InstallationModelManager,
    private val navigator: NavigationManager,
    connectionManager: ConnectionManager,
    view: LegendView4
) : BasePresenter<LegendView4>(installationModelManager, connectionManager, view) {

    /**
     * Every attached model (also the one reported after a factor was saved in the picker) refreshes
     * both labels. A factor the device does not report leaves its label as it is.
     */
    override fun setGatewayModel(gatewayModel: GatewayModel) {
        super.setGatewayModel(gatewayModel)
        val device = (gatewayModel as? InstallationGatewayModel)?.thermalPrimary ?: return
        readFactor(device, FeatureRegistry.instance.primaryEnergyFactorElectricity)?.let {
            view.showSubtitle(FloatFormatter.formatWithRounder(it, NumberRounder.OneFractionDigit))
        }
        readFactor(device, FeatureRegistry.instance.primaryEnergyFactorSecondary)?.let {
            view.showTitle(FloatFormatter.formatWithRounder(it, NumberRounder.OneFractionDigit))
        }
    }

    /**
     * The current value of one energy factor feature of the device, or null while the feature is
     * missing or not a float setting.
     */
    private fun readFactor(device: FeatureSink, name: HeatingFeatureName<*>): Float? {
        val features = device.model
        val setting = features.getFeatureAtAddress(features.gatewayId, device.featureId, name).feature as? FloatSettingValue
        return setting?.currentValue
    }

    /**
     * The electricity row: opens the picker for the electricity factor.
     */
    fun onButtonClicked() {
        navigator.openPrimaryEnergyFactorSelection(PrimaryEnergyFactorSelectionScreen.PrimaryEnergyFactorType.ELECTRICITY)
    }

    /**
     * The second energy source row: opens the picker for the second source's factor.
     */
    fun onSave() {
        navigator.openPrimaryEnergyFactorSelection(PrimaryEnergyFactorSelectionScreen.PrimaryEnergyFactorType.SECOND_ENERGY_SOURCE)
    }

    /**
     * The help button: the three help lines about primary energy factors.
     */
    fun onActionClicked() {
        view.showLegendItems(LegendItems2.legendItems)
    }
}
