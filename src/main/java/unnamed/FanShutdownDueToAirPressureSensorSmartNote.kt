/*
 * Smart note tied to a device, reporting a fan shutdown caused by the air pressure sensor; its
 * type is fixed. Equality compares the backend note, device roles, group and id. The hash takes
 * the backend note's id instead of the whole note, so two notes with equal ids can still differ
 * under equals.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class FanShutdownDueToAirPressureSensorSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?
) : SmartNoteDeviceItem(relatedBackendSmartNote, deviceRoles, deviceGroup, deviceId) {

    override val type: SmartNoteType
        get() = SmartNoteType.FanShutdownDueToAirPressureSensor

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FanShutdownDueToAirPressureSensorSmartNote) {
            return false
        }
        return relatedBackendSmartNote == other.relatedBackendSmartNote && deviceRoles == other.deviceRoles && deviceGroup == other.deviceGroup && deviceId == other.deviceId
    }

    override fun hashCode(): Int {
        // Seeds the hash with the backend note id's hash times 31 and combines the role set with
        // multiplier 31 through the helper.
        val hashCombineSet = CommonHelpers2.hashCombineSet(deviceRoles, relatedBackendSmartNote.id.hashCode() * 31, 31)
        val group = deviceGroup
        // A null group or device id adds 0, so absent values do not break hashing.
        val hashCode = (hashCombineSet + (group?.hashCode() ?: 0)) * 31
        val id = deviceId
        return hashCode + (id?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FanShutdownDueToAirPressureSensorSmartNote(relatedBackendSmartNote=" + relatedBackendSmartNote + ", deviceRoles=" + deviceRoles +
            ", deviceGroup=" + deviceGroup + ", deviceId=" + deviceId + ")"
    }
}
