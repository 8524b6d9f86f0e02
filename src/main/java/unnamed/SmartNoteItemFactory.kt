/*
 * Builds the note for grouped backend smart notes, always as a FuelCellMaintenance30SmartNote,
 * whatever the backend note holds.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteItemFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {

    override fun create(
        backendData: BackendSmartNote,
        deviceGroups: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        targetDevice: String
    ): SmartNote {
        // deviceGroups is passed on as deviceRoles and targetDevice as deviceId.
        return FuelCellMaintenance30SmartNote(
            backendSmartNote = backendData,
            deviceRoles = deviceGroups,
            deviceGroup = deviceGroup,
            deviceId = targetDevice
        )
    }
}
