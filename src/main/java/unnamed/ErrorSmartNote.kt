/*
 * Error-level smart note built from a backend note and the device error it reports, with the
 * affected device roles, an optional group and a label. Its text is the backend note's id rather
 * than any content text. Label takes no part in equals or toString.
 */
package unnamed

import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class ErrorSmartNote(
    private val smartNote: BackendSmartNote,
    internal val deviceError: DeviceError,
    override val deviceRoles: Set<DeviceRole>,
    override val deviceGroup: DeviceGroup?,
    internal val label: String
) : SmartNote() {

    override val text: String get() = smartNote.id

    override val level: NotificationLevel get() = NotificationLevel.Error

    override val relatedBackendSmartNote: BackendSmartNote get() = smartNote

    override val type: SmartNoteType get() = SmartNoteType.Error

    override fun getLabel(): String = label

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorSmartNote) return false
        // The group is compared by reference, so two group objects with equal contents but
        // different instances make the notes unequal, and a null group matches only null.
        return smartNote == other.smartNote &&
                deviceError == other.deviceError &&
                deviceRoles == other.deviceRoles &&
                deviceGroup === other.deviceGroup
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Only the backend note's id goes into the hash, not the whole note.
        result = 31 * result + smartNote.id.hashCode()
        result = 31 * result + deviceError.hashCode()
        result = 31 * result + deviceRoles.hashCode()
        result = 31 * result + (deviceGroup?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ErrorSmartNote(relatedBackendSmartNote=$smartNote," +
        " deviceError=$deviceError, relatedDeviceRoles=$deviceRoles, relatedDeviceGroup=$deviceGroup)"
}
