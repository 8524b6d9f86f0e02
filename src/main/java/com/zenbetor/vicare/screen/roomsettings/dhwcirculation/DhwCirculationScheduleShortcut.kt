package com.zenbetor.vicare.screen.roomsettings.dhwcirculation

import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.ScheduleModel

/**
 * Schedule shortcut providing the schedule of the installation's DHW model.
 */
internal class DhwCirculationScheduleShortcut : ScheduleModel.Shortcut {

    /**
     * Null when the installation has no device or the device has no DHW model.
     */
    override fun resolve(installation: InstallationModel): ScheduleModel? =
        installation.device?.dhw?.comfortSchedule
}
