/*
 * Schedule shortcut that maps an installation to the schedule of its device's secondary heat
 * generator, or null when the device or that generator is absent.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff

import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.ScheduleModel

class ShgElectricityPriceShortcut : ScheduleModel.Shortcut {

    override fun resolve(installation: InstallationModel): ScheduleModel? {
        // get the secondary heat generator schedule
        return installation.device?.secondaryHeatGenerator?.schedule
    }
}
