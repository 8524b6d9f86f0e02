/*
 * Wraps a backend smart note, with optional device roles, group and id, as a SmartNote whose level
 * and type are fixed for every instance.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class BatteryLevelLowF732SmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?
) : SmartNote() {

    /**
     * Fixed at Error whatever the backend note holds, so every instance ranks at the same
     * severity.
     */
    override val level: NotificationLevel = NotificationLevel.Error

    override val type: SmartNoteType = SmartNoteType.BatteryLevelLowF732

}
