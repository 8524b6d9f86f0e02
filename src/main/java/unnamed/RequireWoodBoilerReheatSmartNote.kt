/*
 * A smart note of type RequiredWoodBoilerReheat, tied to device roles, an optional device group
 * and an optional device id, with value equality over those four properties.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class RequireWoodBoilerReheatSmartNote(
    override val backendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?
) : SmartNoteDeviceItem(
    backendSmartNote,
    deviceRoles,
    deviceGroup,
    deviceId
) {
    /**
     * The type is fixed and is returned on each read.
     */
    override val type: SmartNoteType get() {
        return SmartNoteType.RequiredWoodBoilerReheat
    }

    /**
     * Only another RequireWoodBoilerReheatSmartNote with equal backend note, roles, group and id
     * is equal. A note of another class never matches, even with the same data.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequireWoodBoilerReheatSmartNote) return false
        if (backendSmartNote != other.backendSmartNote) return false
        if (deviceRoles != other.deviceRoles) return false
        if (deviceGroup != other.deviceGroup) return false
        if (deviceId != other.deviceId) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the backend note's id rather than the whole note, then folds in the roles,
        // group and id with the factor 31; a null group or id counts as 0.
        var result = backendSmartNote.id.hashCode()
        result = 31 * result + deviceRoles.hashCode()
        result = 31 * result + (deviceGroup?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RequireWoodBoilerReheatSmartNote(" +
                "backendSmartNote=$backendSmartNote, " +
                "deviceRoles=$deviceRoles, " +
                "deviceGroup=$deviceGroup, " +
                "deviceId=$deviceId" +
                ")"
    }
}
