/*
 * Stateless factory that wraps a backend smart note and its device context into a
 * FanShutdownDueToAirPressureSensorSmartNote.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

object FanShutdownDueToAirPressureSensorSmartNoteCreator: SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {

    /**
     * Every argument, including a null group or id, is forwarded unchanged; no filtering happens
     * here.
     */
    override fun create(
        note: BackendSmartNote,
        deviceRoles: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        deviceId: String?
    ) = FanShutdownDueToAirPressureSensorSmartNote(
        relatedBackendSmartNote = note,
        deviceRoles = deviceRoles,
        deviceGroup = deviceGroup,
        deviceId = deviceId
    )
}
