/*
 * Info-level smart note marking that a system update has started. Unlike device items, its device
 * roles may be null. Equality compares the backend note, roles, group and device id. The hash uses
 * only the backend note's id plus those three fields, and the string form labels them as related
 * roles, group and id.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class XotaUpdateStartedSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?
) : SmartNote() {

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val type: SmartNoteType
        get() = SmartNoteType.XotaSystemUpdateStarted

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is XotaUpdateStartedSmartNote) {
            return false
        }
        val note = other
        return relatedBackendSmartNote == note.relatedBackendSmartNote && deviceRoles == note.deviceRoles && deviceGroup == note.deviceGroup && deviceId == note.deviceId
    }

    /**
     * Folds with multiplier 31: ((idHash*31 + roles)*31 + group)*31 + deviceId. Each null field
     * adds 0, so with all three null the result is idHash*29791.
     */
    override fun hashCode(): Int {
        val hashCombineSet = relatedBackendSmartNote.id.hashCode() * 31
        val set = deviceRoles
        val hashCode = (hashCombineSet + (set?.hashCode() ?: 0)) * 31
        val deviceGroup = deviceGroup
        val hashCode2 = (hashCode + (deviceGroup?.hashCode() ?: 0)) * 31
        val str = deviceId
        return hashCode2 + (str?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The labels say relatedDeviceRoles, relatedDeviceGroup and relatedDeviceId, not the
        // property names.
        return "XotaUpdateStartedSmartNote(relatedBackendSmartNote=" + relatedBackendSmartNote + ", relatedDeviceRoles=" + deviceRoles +
            ", relatedDeviceGroup=" + deviceGroup + ", relatedDeviceId=" + deviceId + ")"
    }
}
