/*
 * Resolves a schedule for an installation by reading the schedule of its circuit info.
 */
package com.zenbetor.vicare.screen.roomsettings.ventilation

import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.ScheduleModel

class VentilationScheduleShortcut : ScheduleModel.Shortcut {
    override fun resolve(installation: InstallationModel): ScheduleModel? {
        val circuit = installation.getCircuitInfo()
        // Returns null whenever getCircuitInfo returns null.
        return circuit?.schedule
    }
}
