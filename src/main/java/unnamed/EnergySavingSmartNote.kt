/*
 * Models an energy-saving smart note made from a backend note plus optional device roles and
 * group, with value equality over those three fields. Its text is the backend note's id, its level
 * is always Info and its type is always EnergySaving.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class EnergySavingSmartNote internal constructor(
    override val backendSmartNote: BackendSmartNote,
    val relatedDeviceRoles: Set<DeviceRole>?,
    val relatedDeviceGroup: DeviceGroup?,
) : SmartNote() {
    override val text: String
        get() = backendSmartNote.id

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val type: SmartNoteType
        get() = SmartNoteType.EnergySaving

    override val deviceRoles: Set<DeviceRole>?
        get() = relatedDeviceRoles

    override val deviceGroup: DeviceGroup?
        get() = relatedDeviceGroup

    /**
     * Two notes are equal only when both are EnergySavingSmartNote and their backend note, roles
     * and group all match; a null roles or group matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnergySavingSmartNote) return false

        if (backendSmartNote != other.backendSmartNote) return false
        if (relatedDeviceRoles != other.relatedDeviceRoles) return false
        if (relatedDeviceGroup != other.relatedDeviceGroup) return false

        return true
    }

    /**
     * Combines the three hashes with factor 31, and a null field adds 0. With roles and group both
     * null the result is 961 times the backend note's hash; it uses the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = backendSmartNote.hashCode()
        result = 31 * result + (relatedDeviceRoles?.hashCode() ?: 0)
        result = 31 * result + (relatedDeviceGroup?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "EnergySavingSmartNote(" +
            "relatedBackendSmartNote=$backendSmartNote, " +
            "relatedDeviceRoles=$relatedDeviceRoles, " +
            "relatedDeviceGroup=$relatedDeviceGroup" +
            ")"
}
