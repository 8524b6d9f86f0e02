/*
 * Looks up a room's schedule in an installation by room id, and returns null when the installation
 * has no settings or no room with that id.
 */
package com.zenbetor.vicare.screen.roomsettings.room

import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.model.ScheduleModel

class RoomScheduleShortcut(
    private val roomId: RoomId
) : ScheduleModel.Shortcut {
    override fun resolve(installation: InstallationModel): ScheduleModel? {
        val settings = installation.settings ?: return null
        val room = settings.findRoomById(roomId) ?: return null
        return room.schedule
    }
}
