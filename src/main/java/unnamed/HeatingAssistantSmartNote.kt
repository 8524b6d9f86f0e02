/*
 * A smart note of type HeatingTimeAssistant at Info level that carries an optional set of device
 * roles, a required device group and an optional device id, and hands each back through the
 * matching override. Equality, hash code and string form are built from those three constructor
 * fields only, since level and type are the same for every instance.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class HeatingAssistantSmartNote(
    private val relatedDeviceRoles: Set<DeviceRole>?,
    private val relatedDeviceGroup: DeviceGroup,
    private val relatedDeviceId: String?
) : SmartNote() {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is HeatingAssistantSmartNote) return false
        val r = obj
        // Any two notes with equal roles, group and id are equal, so duplicates collapse in sets
        // or maps of notes.
        if (relatedDeviceRoles != r.relatedDeviceRoles) return false
        if (relatedDeviceGroup != r.relatedDeviceGroup) return false
        if (relatedDeviceId != r.relatedDeviceId) return false
        return true
    }

    override fun hashCode(): Int {
        // Worked example: with roles and id both null and a group hash of g, h becomes 0, then
        // 31g, then 31g plus 0; Int arithmetic wraps silently on overflow.
        var h = (if (relatedDeviceRoles != null) relatedDeviceRoles.hashCode() else 0) * 31
        h = (relatedDeviceGroup.hashCode() + h) * 31
        h = h + if (relatedDeviceId != null) relatedDeviceId.hashCode() else 0
        return h
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("HeatingAssistantSmartNote(")
        sb.append("relatedDeviceRoles=").append(relatedDeviceRoles)
        sb.append(", relatedDeviceGroup=").append(relatedDeviceGroup)
        sb.append(", relatedDeviceId=").append(relatedDeviceId)
        sb.append(")")
        return sb.toString()
    }

    override val level: NotificationLevel get() {
        return NotificationLevel.Info
    }

    override val type: SmartNoteType get() {
        return SmartNoteType.HeatingTimeAssistant
    }

    /**
     * The roles set may be null; it is returned as stored, not replaced by an empty set.
     */
    override val deviceRoles: Set<DeviceRole>? get() {
        return relatedDeviceRoles
    }

    override val deviceGroup: DeviceGroup get() {
        return relatedDeviceGroup
    }

    override val deviceId: String? get() {
        return relatedDeviceId
    }

}
