/*
 * Device smart note whose kind is always AshBoxFull; it hands its backend note and device identity
 * to SmartNoteDeviceItem and returns that same backend note from getNote.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class AshBoxFullSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?,
) : SmartNoteDeviceItem(
    relatedBackendSmartNote,
    deviceRoles,
    deviceGroup,
    deviceId,
) {
    override fun getNote(): BackendSmartNote = relatedBackendSmartNote

    override val type: SmartNoteType
        get() = SmartNoteType.AshBoxFull
}
