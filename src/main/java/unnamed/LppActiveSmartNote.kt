/*
 * Smart note of type LppActive at Info level that wraps a backend note together with the device
 * roles, group and id it relates to.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * As a data class, two notes are equal only when all four constructor values match, including the
 * wrapped backend note.
 */
data class LppActiveSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    val relatedDeviceRoles: Set<DeviceRole>,
    val relatedDeviceGroup: DeviceGroup?,
    val relatedDeviceId: String?
) : SmartNote() {
    /**
     * Returns the same object as relatedBackendSmartNote under a second name.
     */
    val smartNote: BackendSmartNote
        get() = relatedBackendSmartNote
    /**
     * Fixed for this note type, whatever the content of the wrapped backend note.
     */
    override val level: NotificationLevel
        get() = NotificationLevel.Info
    override val deviceGroup: DeviceGroup?
        get() = relatedDeviceGroup
    override val deviceRoles: Set<DeviceRole>
        get() = relatedDeviceRoles
    override val deviceId: String?
        get() = relatedDeviceId
    override val type: SmartNoteType
        get() = SmartNoteType.LppActive
}
