/*
 * Smart note reporting a successful system update, tied to a backend note and optional device
 * group and id. Level and type are fixed as Info and SuccessfulXotaSystemUpdate.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class SuccessfulXotaUpdateSmartNote( override val relatedBackendSmartNote : BackendSmartNote,
                                          override val deviceRoles : Set<DeviceRole>,
                                          override val deviceGroup : DeviceGroup?,
                                          override val deviceId : String?)
    : SmartNote() {

    /**
     * As body properties with getters, level and type stay out of the data class's equals,
     * hashCode, toString and copy.
     */
    override val level: NotificationLevel get() = NotificationLevel.Info
    override val type: SmartNoteType get() = SmartNoteType.SuccessfulXotaSystemUpdate
}
