/*
 * Presenter for the hot water efficiency mode chooser. It gives the shared chooser presenter a
 * shortcut that reads the device's hot water config from the installation model, plus a screen
 * name. When the legend is requested, it reads the available modes from the resolved settings,
 * maps them to legend items and passes them to the fragment's showLegend.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.dhwefficiency

import com.zenbetor.vicare.screen.roomsettings.dhw.DhwLegendMapper
import unnamed.OperatingModeChooserPresenter
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.ResourceLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut
import da.MvpView
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModeSettings
import ha.d_2
import javax.inject.Inject
import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The view arrives as a plain MvpView and is cast to the contract View for the base constructor.
 * Any view injected here must implement DhwEfficiencyModeChooserContract.View, or construction
 * throws ClassCastException.
 */
@d_2
class DhwEfficiencyModeChooserPresenter @Inject constructor(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    navigationManager: NavigationManager,
    view: MvpView,
    resourceLocator: ResourceLocator
) : OperatingModeChooserPresenter(
    installationModelManager,
    connectionManager,
    view as DhwEfficiencyModeChooserContract.View,
    navigationManager,
    OPERATING_MODE_SHORTCUT,
    resourceLocator
), DhwEfficiencyModeChooserContract.Presenter {

    override fun getScreenName(): String {
        return "dhw_operating_mode_picker"
    }

    /**
     * Both null checks end quietly. If there are no settings or no available modes, no legend
     * opens and no error is raised.
     */
    override fun showOperatingModeLegend() {
        val model = getModeSettings()
        if (model != null) {
            val operatingMode = model.getAvailableModes()
            if (operatingMode != null) {
                // DhwLegendMapper turns the available modes into the items the legend dialog
                // lists.
                val legend = DhwLegendMapper.toLegendItems(operatingMode)
                (requireView() as DhwEfficiencyModeChooserContract.View).showLegend(legend)
            }
        }
    }

    companion object {
        // Resolves the DHW operating mode settings from the installation's device.
        private val OPERATING_MODE_SHORTCUT: ModelShortcut<SecondaryHeatGeneratorModeSettings> =
            object : ModelShortcut<SecondaryHeatGeneratorModeSettings> {
                // Every step is null-safe. A missing device, hot water node or config yields null
                // settings instead of an exception.
                override fun resolve(installation: InstallationModel): SecondaryHeatGeneratorModeSettings? {
                    return installation.device?.getDhw()?.getDhwConfig()
                }
            }
    }
}
