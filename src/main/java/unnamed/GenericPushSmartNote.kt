/*
 * Wraps a backend smart note for a generic push message. The caller supplies the device roles, the
 * optional device group and the optional device id, while type and level stay constant. Equality
 * and hashing both cover these caller-supplied fields along with the backend note.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class GenericPushSmartNote(
        override val backendSmartNote: BackendSmartNote,
        override val deviceRoles: Set<DeviceRole>,
        override val deviceGroup: DeviceGroup?,
        override val deviceId: String?
) : SmartNote() {
    override val type: SmartNoteType get() = SmartNoteType.GenericPush
    override val level: NotificationLevel get() = NotificationLevel.Info

    /**
     * All four constructor values must match, so the same backend note tied to different devices
     * counts as distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericPushSmartNote) return false

        if (backendSmartNote != other.backendSmartNote) return false

        if (deviceRoles != other.deviceRoles) return false

        if (deviceGroup != other.deviceGroup) return false

        if (deviceId != other.deviceId) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination, with null group or id contributing 0. With both
     * null the result is 31*(31*(31*idHash+rolesHash)).
     */
    override fun hashCode(): Int {
        var result = backendSmartNote.id.hashCode()
        result = 31 * result + deviceRoles.hashCode()
        result = 31 * result + (deviceGroup?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels carry a "related" prefix that the property names do not have.
     */
    override fun toString(): String {
        return "GenericPushSmartNote(relatedBackendSmartNote=" +
                backendSmartNote +
                ", relatedDeviceRoles=" +
                deviceRoles +
                ", relatedDeviceGroup=" + deviceGroup + ", relatedDeviceId=" + deviceId + ")"
    }
}
