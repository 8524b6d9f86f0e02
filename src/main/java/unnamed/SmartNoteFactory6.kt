/*
 * A stateless factory that wraps each backend smart note, with its device roles, group and id,
 * into a LackOfFuelSmartNote. One object instance serves every caller.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

object SmartNoteFactory6 : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
    override fun create(
        backendSmartNote: BackendSmartNote,
        deviceRoles: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        deviceId: String?
    ): SmartNote {
        return LackOfFuelSmartNote(backendSmartNote, deviceRoles, deviceGroup, deviceId)
    }
}
