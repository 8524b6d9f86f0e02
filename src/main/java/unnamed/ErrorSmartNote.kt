package unnamed

import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class ErrorSmartNote(
    private val smartNote: BackendSmartNote,
    private val deviceError: DeviceError,
    private val deviceRoles: Set<DeviceRole>,
    private val deviceGroup: DeviceGroup?,
    private val label: String
) : SmartNote() {

    override fun getBody(): String = smartNote.body

    /**
     * Level and type are always Error, whatever the backend note holds.
     */
    override fun getLevel(): NotificationLevel = NotificationLevel.Error

    override fun getSmartNote(): BackendSmartNote = smartNote

    override fun getType(): SmartNoteType = SmartNoteType.Error

    override fun getLabel(): String = label

    override fun getDeviceGroup(): DeviceGroup? = deviceGroup

    override fun getDeviceRoles(): Set<DeviceRole> = deviceRoles

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorSmartNote) return false
        // The label is left out of equality, and deviceGroup must be the same instance, not just
        // an equal one.
        return smartNote == other.smartNote &&
                deviceError == other.deviceError &&
                deviceRoles == other.deviceRoles &&
                deviceGroup === other.deviceGroup
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + smartNote.body.hashCode()
        result = 31 * result + deviceError.hashCode()
        result = 31 * result + deviceRoles.hashCode()
        result = 31 * result + (deviceGroup?.hashCode() ?: 0)
        return result
    }

    /**
     * The label is not printed here.
     */
    override fun toString(): String = "ErrorSmartNote(relatedBackendSmartNote=$smartNote," +
        " deviceError=$deviceError, relatedDeviceRoles=$deviceRoles, relatedDeviceGroup=$deviceGroup)"
}
