/*
 * Smart note of type CanBusError that wraps a backend note together with the device roles,
 * optional group and optional id it concerns. It hands these fields to SmartNoteDeviceItem and
 * overrides the hash and text forms.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class CanBusErrorSmartNote(
    override val backendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?
) : SmartNoteDeviceItem(backendSmartNote, deviceRoles, deviceGroup, deviceId) {
    /**
     * Returns the wrapped backend note unchanged.
     */
    override fun getNote(): BackendSmartNote = backendSmartNote

    override val type: SmartNoteType
        get() = SmartNoteType.CanBusError

    // The backend note contributes only its id to the hash.
    override fun hashCode(): Int {
        // The running sum is multiplied by 31 before each later field is added, and a null group
        // or id adds 0. For example, an id hash of 1, a roles hash of 2, and no group or id give
        // ((1*31+2)*31+0)*31+0 = 31713.
        var result = backendSmartNote.id.hashCode() * 31
        result = (deviceRoles.hashCode() + result) * 31
        result = (result + (deviceGroup?.hashCode() ?: 0)) * 31
        return result + (deviceId?.hashCode() ?: 0)
    }

    /**
     * The text form labels the backend note as relatedBackendSmartNote rather than by its property
     * name.
     */
    override fun toString(): String {
        return "CanBusErrorSmartNote(" +
                "relatedBackendSmartNote=$backendSmartNote, " +
                "deviceRoles=$deviceRoles, " +
                "deviceGroup=$deviceGroup, " +
                "deviceId=$deviceId)"
    }
}
