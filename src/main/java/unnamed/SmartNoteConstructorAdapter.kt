/*
 * Grouped note factory that always builds an ErrorHeatExchangerCleanerSmartNote, passing the
 * backend note, device roles, group and id through unchanged.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteConstructorAdapter : SmartNoteFactories.NoteFactory.GroupedNoteFactory {
    override fun create(
        backendSmartNote: BackendSmartNote,
        deviceRoles: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        deviceId: String?
    ): SmartNote {
        return ErrorHeatExchangerCleanerSmartNote(backendSmartNote, deviceRoles, deviceGroup, deviceId)
    }
}
