/*
 * Smart note for a failed hygiene function, carrying the backend note and optional device roles,
 * group and id, with a fixed Warning level and HygieneFunctionFailed type.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class HygieneFunctionFailedSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?): SmartNote() {

    /**
     * These are computed getters, so level and type take no part in the data class equals,
     * hashCode or copy.
     */
    override val level: NotificationLevel
        get() = NotificationLevel.Warning
    override val type: SmartNoteType
        get() = SmartNoteType.HygieneFunctionFailed
}
