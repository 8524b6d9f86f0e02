/*
 * A device smart note for a required wood boiler reload. It passes its fields unchanged to
 * SmartNoteDeviceItem and fixes the note type.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class RequireWoodBoilerReloadSmartNote(
    override val backendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?,
) : SmartNoteDeviceItem(backendSmartNote, deviceRoles, deviceGroup, deviceId) {
    /**
     * The type is constant, whatever the backend note holds.
     */
    override val type: SmartNoteType
        get() = SmartNoteType.RequiredWoodBoilerReload
}
