/*
 * Turns every backend smart note, with its device roles, group and id, into a
 * FloorHeatingOverheatingSmartNote, passing all four arguments through unchanged.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

object SmartNoteCreatorAdapter : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
    override fun create(
        note: BackendSmartNote,
        deviceRoles: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        deviceId: String?
    ): SmartNote {
        return FloorHeatingOverheatingSmartNote(note, deviceRoles, deviceGroup, deviceId)
    }
}
