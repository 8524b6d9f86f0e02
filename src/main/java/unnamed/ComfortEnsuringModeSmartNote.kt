/*
 * Smart note for comfort-ensuring mode. It takes its text from the backend note's id, reports Info
 * level, and exposes the optional device roles, group and id it was built with.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * All three device attributes may be null and are returned unchanged by the matching overrides.
 */
class ComfortEnsuringModeSmartNote(override val backendSmartNote : BackendSmartNote, private val relatedDeviceRoles: Set<DeviceRole>?, private val relatedDeviceGroup: DeviceGroup?, private val relatedDeviceId: String?) : SmartNote() {

    override val text: String
        get() = backendSmartNote.id

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComfortEnsuringModeSmartNote) return false

        // Equality covers the whole backend note plus all three device fields.
        if (backendSmartNote != other.backendSmartNote) return false
        if (relatedDeviceRoles != other.relatedDeviceRoles) return false
        if (relatedDeviceGroup != other.relatedDeviceGroup) return false
        return relatedDeviceId == other.relatedDeviceId
    }

    override val type: SmartNoteType get() {
        return SmartNoteType.ComfortEnsuringMode
    }

    override val deviceGroup: DeviceGroup? get() {
        return relatedDeviceGroup
    }

    override val deviceId: String? get() {
        return relatedDeviceId
    }

    override val deviceRoles: Set<DeviceRole>? get() {
        return relatedDeviceRoles
    }

    override fun hashCode(): Int {
        // Starts from the backend note's id rather than the whole note, then folds in each device
        // field with the usual 31 multiplier.
        var result = backendSmartNote.id.hashCode()
        // Kotlin's hashCode on a null set gives 0, the same value the group and id steps use for
        // null.
        result = 31 * result + relatedDeviceRoles.hashCode()
        result = 31 * result + (relatedDeviceGroup?.hashCode() ?: 0)
        result = 31 * result + (relatedDeviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The backend note is labelled relatedBackendSmartNote here, not by its property name.
        return "ComfortEnsuringModeSmartNote(" +
            "relatedBackendSmartNote=" + backendSmartNote +
            ", relatedDeviceRoles=" + relatedDeviceRoles +
            ", relatedDeviceGroup=" + relatedDeviceGroup +
            ", relatedDeviceId=" + relatedDeviceId +
            ')'
    }
}
