/*
 * Models a smart note about a device error that keeps flapping. Its type is fixed to
 * DeviceErrorFlapping and its level to Info. The SmartNote overrides expose the related device
 * group and roles unchanged. Being a data class, its equality and hash cover the id, the error,
 * the roles and the group.
 */
package unnamed

import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class ErrorFlappingSmartNote(
    override val smartNoteId: String,
    val deviceError: DeviceError,
    val relatedDeviceRoles: Set<DeviceRole>,
    val relatedDeviceGroup: DeviceGroup?
) : SmartNote() {

    override val type: SmartNoteType
        get() = SmartNoteType.DeviceErrorFlapping

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val deviceGroup: DeviceGroup?
        get() = relatedDeviceGroup

    override val deviceRoles: Set<DeviceRole>
        get() = relatedDeviceRoles
}
