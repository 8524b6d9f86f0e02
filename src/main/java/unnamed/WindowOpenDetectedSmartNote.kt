package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * Represents the window-open-detected smart note, always at Info level, with the backend note's id
 * as its text. Equality is defined by value over the backend note and the optional device roles,
 * group and id. Hashing combines those four fields, but uses the backend note's id for the first
 * one.
 */
class WindowOpenDetectedSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?
) : SmartNote() {

    override val text: String
        get() = relatedBackendSmartNote.id

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val type: SmartNoteType
        get() = SmartNoteType.WindowOpenDetected

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowOpenDetectedSmartNote) return false

        // All four fields are compared with ==, so two notes with null device data are equal when
        // their backend notes are equal.
        if (relatedBackendSmartNote != other.relatedBackendSmartNote) return false
        if (deviceRoles != other.deviceRoles) return false
        if (deviceGroup != other.deviceGroup) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with a multiplier of 31, and each null field contributes 0.
        // Objects equal by `equals` hash alike only when their backend notes have equal ids.
        var result = relatedBackendSmartNote.id.hashCode()
        result = 31 * result + (deviceRoles?.hashCode() ?: 0)
        result = 31 * result + (deviceGroup?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels use "related…" names, not the property names, for roles, group and id.
     */
    override fun toString(): String = "WindowOpenDetectedSmartNote(" +
        "relatedBackendSmartNote=$relatedBackendSmartNote" +
        ", relatedDeviceRoles=$deviceRoles" +
        ", relatedDeviceGroup=$deviceGroup" +
        ", relatedDeviceId=$deviceId" +
        ")"
}
