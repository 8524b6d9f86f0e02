/*
 * Presents a backend smart note as a heating-curve tip. Its text is the backend note's id, the
 * level is always Info and the type is always HeatingCurve. Device roles and the device group are
 * passed through unchanged and may be null. Equality, hashing and toString are hand-written over
 * the backend note, the roles and the group.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class HeatingCurveSmartNote(
        override val relatedBackendSmartNote: BackendSmartNote,
        private val relatedDeviceRoles: Set<DeviceRole>?,
        private val relatedDeviceGroup: DeviceGroup?,
) : SmartNote() {

    override val text: String get() = relatedBackendSmartNote.id

    override val level: NotificationLevel get() = NotificationLevel.Info

    override val backendSmartNote: BackendSmartNote get() = relatedBackendSmartNote

    override val type: SmartNoteType get() {
        return SmartNoteType.HeatingCurve
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeatingCurveSmartNote) return false
        // The backend note and roles are compared by value, while the device group must be the
        // very same instance.
        if (relatedBackendSmartNote != other.relatedBackendSmartNote) return false
        if (relatedDeviceRoles != other.relatedDeviceRoles) return false
        return relatedDeviceGroup === other.relatedDeviceGroup
    }

    override fun hashCode(): Int {
        // Hashing starts from the backend note's id rather than the whole note; null roles or a
        // null group contribute 0.
        var result = relatedBackendSmartNote.id.hashCode()
        result = 31 * result + (relatedDeviceRoles?.hashCode() ?: 0)
        result = 31 * result + (relatedDeviceGroup?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeatingCurveSmartNote(" +
                "relatedBackendSmartNote=" + relatedBackendSmartNote +
                ", relatedDeviceRoles=" + relatedDeviceRoles +
                ", relatedDeviceGroup=" + relatedDeviceGroup +
                ")"
    }

    override val deviceRoles: Set<DeviceRole>? get() {
        return relatedDeviceRoles
    }

    override val deviceGroup: DeviceGroup? get() {
        return relatedDeviceGroup
    }
}
