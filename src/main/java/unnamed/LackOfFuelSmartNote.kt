/*
 * A lack-of-fuel smart note that hands its backend note, device roles, group and id to
 * SmartNoteDeviceItem, reports the LackOfFuel type, and compares and hashes by all four fields.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class LackOfFuelSmartNote(
    override val backendSmartNote: BackendSmartNote,
    val relatedDeviceRoles: Set<DeviceRole>,
    val relatedDeviceGroup: DeviceGroup?,
    val relatedDeviceId: String?,
) : SmartNoteDeviceItem(backendSmartNote, relatedDeviceRoles, relatedDeviceGroup, relatedDeviceId) {
    override val type: SmartNoteType
        get() = SmartNoteType.LackOfFuel

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check is on this exact class, so an object of another SmartNoteDeviceItem type is
        // not equal even when it has the same four fields.
        if (other !is LackOfFuelSmartNote) return false

        if (backendSmartNote != other.backendSmartNote) return false
        if (relatedDeviceRoles != other.relatedDeviceRoles) return false
        if (relatedDeviceGroup != other.relatedDeviceGroup) return false
        if (relatedDeviceId != other.relatedDeviceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backendSmartNote.hashCode()
        // Roles cannot be null, so it is hashed directly. With group and id null the result is
        // 29791 times the backend hash plus 961 times the roles hash.
        result = 31 * result + relatedDeviceRoles.hashCode()
        result = 31 * result + (relatedDeviceGroup?.hashCode() ?: 0)
        result = 31 * result + (relatedDeviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LackOfFuelSmartNote(" +
            "backendSmartNote=$backendSmartNote, " +
            "deviceRoles=$relatedDeviceRoles, " +
            "deviceGroup=$relatedDeviceGroup, " +
            "deviceId=$relatedDeviceId" +
            ")"
}
