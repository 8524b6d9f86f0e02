/*
 * Builds a smart note from a backend smart note, its device roles, and an optional device group
 * and device id, with its type and level fixed.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class MaintenanceTimebasedV2SmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?
) : SmartNote() {
    /**
     * These are getters declared in the body, not constructor properties, so they stay out of the
     * data class's equals, hashCode and copy.
     */
    override val type: SmartNoteType
        get() = SmartNoteType.MaintenanceTimebasedV2

    override val level: NotificationLevel
        get() = NotificationLevel.Info
}
