/*
 * Smart note warning about a water shutoff valve during a holiday. It adapts a backend note and
 * optional device roles, group and id to SmartNote by returning the constructor values through the
 * overriding properties. The level is fixed at Warning and the type at WaterShutoffValveHoliday.
 * Equality as a data class uses only the four constructor values.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class WaterShutoffValveHolidaySmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    val relatedDeviceRoles: Set<DeviceRole>?,
    val relatedDeviceGroup: DeviceGroup?,
    val relatedDeviceId: String?
) : SmartNote() {

    /**
     * The title is the backend note's id, not display text.
     */
    val title: String
        get() = relatedBackendSmartNote.id
    override val level: NotificationLevel
        get() = NotificationLevel.Warning
    override val backendSmartNote: BackendSmartNote
        get() = relatedBackendSmartNote
    override val deviceGroup: DeviceGroup?
        get() = relatedDeviceGroup
    override val deviceId: String?
        get() = relatedDeviceId
    override val deviceRoles: Set<DeviceRole>?
        get() = relatedDeviceRoles
    override val type: SmartNoteType
        get() = SmartNoteType.WaterShutoffValveHoliday
}
