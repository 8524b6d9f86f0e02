/*
 * Presenter for choosing the operating mode of one heating zone, picked by id. The shortcut given
 * to the base looks up that zone's operating mode settings from the installation.
 * onInstallationLoaded finds the same zone to keep the title and image current. If the zone is
 * missing when the installation loads, the screen closes and a warning is logged. Both paths go
 * through lookupHeatingZone, so they agree on which zone is meant.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.heatingzone

import com.zenbetor.vicare.mobile.AppResources
import unnamed.OperatingModeChooserPresenter
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.ResourceLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModeSettings
import fn.SmartNoteAdapter
import ha.d_2
import javax.inject.Inject

/**
 * heatingZoneId goes to the companion shortcut builder and is also kept as a field. Instance
 * members can't be used in the superclass constructor arguments, so the builder has to live in the
 * companion.
 */
@d_2
class HeatingZoneOperatingModeChooserPresenter @Inject constructor(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    navigationManager: NavigationManager,
    private val heatingZoneId: String,
    private val resourceLocator: ResourceLocator,
    view: HeatingZoneOperatingModeChooserContract.View
) : OperatingModeChooserPresenter(
        installationModelManager,
        connectionManager, view, navigationManager,
        getOperatingModeShortcut(heatingZoneId), resourceLocator
    ), HeatingZoneOperatingModeChooserContract.Presenter {

    public override fun onInstallationLoaded(installation: InstallationModel) {
        super.onInstallationLoaded(installation)
        val heatingZone = lookupHeatingZone(installation, heatingZoneId)
        if(heatingZone != null) {
            // Refresh title and image whenever the heating zone changes.
            addSubscription(heatingZone.observe { showZone(heatingZone) })
        } else {
            // A missing zone closes the screen instead of leaving it open with no zone to show.
            // This happens when there is no device or the device has no zone with this id.
            closeScreen()
            logger.warn("The heating zone with id: %s was not available at the moment", heatingZoneId)
        }
    }

    /**
     * The title is built from the zone's name and number, and the image from the zone itself, with
     * HeatingZoneImage passed too. Each observed change reads these values fresh.
     */
    private fun showZone(heatingZone: SmartNoteAdapter) {
        requireView().setTitle(resourceLocator.getHeatingZoneTitle(heatingZone.getName(), heatingZone.getNumber()))
        requireView().setImage(resourceLocator.getHeatingZoneImage(heatingZone), AppResources.DrawableIds.HeatingZoneImage)
    }

    override fun getScreenName(): String {
        return "heating_zone_operating_mode"
    }

    companion object {
        /**
         * Returns null when the device is null or has no zone with this id.
         */
        private fun lookupHeatingZone(installation: InstallationModel, heatingZoneId: String): SmartNoteAdapter? {
            return installation.device?.getHeatingZone(heatingZoneId)
        }

        /**
         * Builds a new shortcut bound to one zone id. resolve returns null when the zone or its
         * operating mode settings are absent.
         */
        private fun getOperatingModeShortcut(heatingZoneId: String): ModelShortcut<SecondaryHeatGeneratorModeSettings> {
            return object : ModelShortcut<SecondaryHeatGeneratorModeSettings> {
                override fun resolve(installation: InstallationModel): SecondaryHeatGeneratorModeSettings? {
                    return lookupHeatingZone(installation, heatingZoneId)?.getOperatingModeSettings()
                }
            }
        }
    }
}
