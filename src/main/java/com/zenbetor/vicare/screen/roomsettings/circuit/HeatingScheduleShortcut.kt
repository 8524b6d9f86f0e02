/*
 * Looks up the heating schedule of one fixed circuit index in an installation, acting as a
 * ScheduleModel shortcut.
 */
package com.zenbetor.vicare.screen.roomsettings.circuit

import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.ScheduleModel

class HeatingScheduleShortcut(private val circuitIndex: Int) :
    ScheduleModel.Shortcut {

    override fun resolve(installation: InstallationModel): ScheduleModel? {
        // Returns null when the installation has no device or that device has no circuit at the
        // stored index.
        return installation.getDevice()?.run {
            getCircuit(circuitIndex)?.schedule
        }
    }
}
