/*
 * Resolves the dhw default schedule from an installation, giving null when the device or its dhw
 * part is absent.
 */
package com.zenbetor.vicare.screen.roomsettings.dhw

import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.ScheduleModel

class DhwScheduleShortcut : ScheduleModel.Shortcut {
    override fun resolve(installation: InstallationModel): ScheduleModel? =
        installation.device?.dhw?.defaultSchedule
}
