/*
 * Wraps a backend smart note as a HeatingRod note at Warning level, whose text is the backend
 * note's id. Level and type are body properties, so the generated equals and toString use only the
 * three constructor values, and the hash takes just the id from the backend note.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class HeatingRodSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup?
) : SmartNote() {

    override val text: String
        get() = relatedBackendSmartNote.id
    override val level: NotificationLevel = NotificationLevel.Warning
    override val type: SmartNoteType = SmartNoteType.HeatingRod

    // The backend note contributes only its id to the hash
    override fun hashCode(): Int {
        // Worked: with id hash h, roles hash r and group hash g the result is (h*31 + r)*31 + g; a
        // null roles set or group adds 0.
        var result = relatedBackendSmartNote.id.hashCode() * 31
        result = (result + (deviceRoles?.hashCode() ?: 0)) * 31
        return result + (deviceGroup?.hashCode() ?: 0)
    }
}
