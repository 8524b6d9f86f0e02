/*
 * Smart note of type LpcActive at Info level that wraps a backend note together with the device
 * roles, group and id it relates to. equals, hashCode and toString are written by hand over the
 * same four fields. Two notes built from equal inputs therefore compare equal and hash alike, as
 * they would in a set or a list diff.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class LpcActiveSmartNote(
    override val backendSmartNote: BackendSmartNote,
    private val relatedDeviceRoles: Set<DeviceRole>,
    private val relatedDeviceGroup: DeviceGroup?,
    private val relatedDeviceId: String?
) : SmartNote() {

    override val type get() = SmartNoteType.LpcActive

    override val level get() = NotificationLevel.Info

    override val deviceRoles get() = relatedDeviceRoles

    override val deviceGroup get() = relatedDeviceGroup

    override val deviceId get() = relatedDeviceId

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LpcActiveSmartNote) {
            return false
        }

        // All four fields must match; a single differing role in the set makes the notes unequal.
        return backendSmartNote == other.backendSmartNote &&
                relatedDeviceRoles == other.relatedDeviceRoles &&
                relatedDeviceGroup == other.relatedDeviceGroup &&
                relatedDeviceId == other.relatedDeviceId
    }

    override fun hashCode(): Int {
        // Each field is folded in with the factor 31, so the same fields in the same order always
        // give the same hash.
        var result = backendSmartNote.hashCode()
        result = 31 * result + relatedDeviceRoles.hashCode()
        // A null group or id hashes as 0, in line with equals, which treats two nulls as equal.
        result = 31 * result + (relatedDeviceGroup?.hashCode() ?: 0)
        result = 31 * result + (relatedDeviceId?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels the backend note as relatedBackendSmartNote rather than by its property name.
     */
    override fun toString() =
        "LpcActiveSmartNote(" +
                "relatedBackendSmartNote=$backendSmartNote, "+
                "relatedDeviceRoles=$relatedDeviceRoles, "+
                "relatedDeviceGroup=$relatedDeviceGroup, "+
                "relatedDeviceId=$relatedDeviceId" +
                ")"
}
