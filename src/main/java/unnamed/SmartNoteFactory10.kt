/*
 * Builds fuel-cell maintenance smart notes as a grouped note factory, passing the backend note,
 * device roles, gateway group and firmware straight to the FuelCellMaintenanceSmartNote
 * constructor.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Creates smart notes through the [FuelCellMaintenanceSmartNote] constructor.
 */
object SmartNoteFactory10 : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {

    /**
     * Creates a new note on each call; nothing is cached.
     */
    override fun create(
        backendSmartNote: BackendSmartNote,
        roles: Set<DeviceRole>,
        gatewayGroup: DeviceGroup,
        firmware: String
    ) = FuelCellMaintenanceSmartNote(backendSmartNote, roles, gatewayGroup, firmware)
}
