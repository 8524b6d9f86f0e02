/*
 * Warning-level smart note that wraps a backend note. Its text is the backend note's id, and it
 * exposes the backend note through backendSmartNote. equals compares the backend note, device
 * roles, group and id. It does not call the superclass equals or hashCode, so only these four
 * values decide identity.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * VentilationFilterChange smartnote model
 */
class VentilationFilterChangeSmartNote(
    // Backend smartnote
    private val backendNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?
) : SmartNote() {

    override val level: NotificationLevel
        get() = NotificationLevel.Warning
    override val backendSmartNote: BackendSmartNote?
        get() = backendNote
    override val text: String
        get() = backendNote.id
    override val type: SmartNoteType
        get() = SmartNoteType.VentilationFilterChange

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check rather than an exact class comparison, so a subclass instance can pass
        // this test.
        if (other !is VentilationFilterChangeSmartNote) return false

        if (backendNote != other.backendNote) return false
        if (deviceRoles != other.deviceRoles) return false
        if (deviceGroup != other.deviceGroup) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the backend note's id instead of the whole backend note. With
        // roles, group and id all null, the result is the id hash times 29791 (31 cubed), and
        // overflow wraps.
        var result = backendNote.id.hashCode()
        result = 31 * result + (deviceRoles?.hashCode() ?: 0)
        result = 31 * result + (deviceGroup?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "VentilationFilterChangeSmartNote(relatedBackendSmartNote=$backendNote, relatedDeviceRoles=$deviceRoles, relatedDeviceGroup=$deviceGroup, relatedDeviceId=$deviceId)"

}
