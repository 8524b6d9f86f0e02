/*
 * Wraps a backend smart note as an error-level sensor restart note tied to a device. The roles,
 * group and id passed in are returned unchanged by the SmartNote overrides, and group and id may
 * be null.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * The sensor is affected has to be restarted
 */
data class SensorRestartNecessarySmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    val relatedDeviceRoles: Set<DeviceRole>,
    val relatedDeviceGroup: DeviceGroup?,
    val relatedDeviceId: String?,
) : SmartNote() {

    /**
     * Fixed at Error for every instance, whatever the backend note contains. Equality, as a data
     * class, covers all four constructor fields.
     */
    override val level: NotificationLevel get() = NotificationLevel.Error
    override val backendSmartNote: BackendSmartNote get() = relatedBackendSmartNote
    override val deviceGroup: DeviceGroup? get() = relatedDeviceGroup
    override val deviceId: String? get() = relatedDeviceId
    override val deviceRoles: Set<DeviceRole> get() = relatedDeviceRoles
    override val type: SmartNoteType get() = SmartNoteType.SensorRestartNecessary
}
