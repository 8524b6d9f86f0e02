/*
 * Represents a backend smart note as a warning-level note of type MaintenanceNeededIn30Days,
 * optionally tied to device roles, a device group and a device id. Equality, hashing and the
 * string form use only the four constructor values. Type and level are fixed for the class and
 * play no part in any of them.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class FuelCellMaintenance30SmartNote(
    override val backendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?
) : SmartNote() {

    override val type: SmartNoteType
        get() = SmartNoteType.MaintenanceNeededIn30Days
    override val level: NotificationLevel
        get() = NotificationLevel.Warning

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelCellMaintenance30SmartNote) return false
        if (backendSmartNote != other.backendSmartNote) return false
        if (deviceRoles != other.deviceRoles) return false
        if (deviceGroup != other.deviceGroup) return false
        if (deviceId != other.deviceId) return false
        return true
    }

    override fun hashCode(): Int {
        // Null optional values hash as 0, so with all three null the result is the backend note's
        // hash times 29791 (31 cubed).
        var result = backendSmartNote.hashCode()
        result = 31 * result + (deviceRoles?.hashCode() ?: 0)
        result = 31 * result + (deviceGroup?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FuelCellMaintenance30SmartNote(" +
            "relatedBackendSmartNote=$backendSmartNote, " +
            "relatedDeviceRoles=$deviceRoles, " +
            "relatedDeviceGroup=$deviceGroup, " +
            "relatedDeviceId=$deviceId" +
            ")"
    }
}
