/*
 * A smart note for open-point detection. It is always a warning for the SRC device group, requires
 * the SmartRoomDevice role, and uses the backend note's id as its text. The data class equals
 * compares backendSmartNote, deviceRoles and roomName, while the overridden hashCode hashes only
 * the backend note's id together with the other two fields.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class OpenPointDetectionSmartNote(
    override val backendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>?,
    val roomName: String?
) : SmartNote() {

    override val type get() = SmartNoteType.OpenPointDetection
    override val text get() = backendSmartNote.id
    override val level get() = NotificationLevel.Warning
    override val deviceGroup get() = DeviceGroup.SRC
    override val requiredRoles get() = setOf(DeviceRole.SmartRoomDevice)

    override fun hashCode(): Int {
        var result = backendSmartNote.id.hashCode()
        // A null role set or room name adds 0 before the next multiplication.
        result = 31 * result + (deviceRoles?.hashCode() ?: 0)
        result = 31 * result + (roomName?.hashCode() ?: 0)
        return result
    }
}
