/*
 * Wraps a BackendSmartNote as a SmartNote for floor-heating overheating. The level is always
 * Warning and the type is always FloorHeatingOverheating. The text is the backend note's id, and
 * relatedBackendSmartNote hands back the wrapped note. The device roles, group and id come from
 * the caller unchanged and take part in equality.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class FloorHeatingOverheatingSmartNote(private val smartNote: BackendSmartNote, override val deviceRoles: Set<DeviceRole>, override val deviceGroup: DeviceGroup?, override val deviceId: String?) : SmartNote() {
    override val text: String? get() {
        return smartNote.id
    }

    override val level: NotificationLevel get() {
        return NotificationLevel.Warning
    }

    override val type: SmartNoteType get() {
        return SmartNoteType.FloorHeatingOverheating
    }

    override val relatedBackendSmartNote: BackendSmartNote get() {
        return smartNote
    }

    /**
     * Labels the fields with the "related" names of the properties they back, not with the
     * constructor names.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("FloorHeatingOverheatingSmartNote")
        sb.append("(")
        sb.append("relatedBackendSmartNote=")
        sb.append(smartNote)
        sb.append(", ")
        sb.append("relatedDeviceRoles=")
        sb.append(deviceRoles)
        sb.append(", ")
        sb.append("relatedDeviceGroup=")
        sb.append(deviceGroup)
        sb.append(", ")
        sb.append("relatedDeviceId=")
        sb.append(deviceId)
        sb.append(")")
        return sb.toString()
    }

    /**
     * Compares the whole wrapped note and all three device fields. The group and the id match when
     * both sides are null.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is FloorHeatingOverheatingSmartNote) return false
        if (smartNote != obj.smartNote) return false
        if (deviceRoles != obj.deviceRoles) return false
        if (deviceGroup != obj.deviceGroup) return false
        if (deviceId != obj.deviceId) return false
        return true
    }

    override fun hashCode(): Int {
        // the note contributes only its identifier
        var result = smartNote.id.hashCode()
        // A Set hash does not depend on iteration order, so equal role sets built in different
        // orders hash the same.
        result = 31 * result + deviceRoles.hashCode()
        result = 31 * result + (deviceGroup?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }
}
