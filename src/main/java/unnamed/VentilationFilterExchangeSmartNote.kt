/*
 * Describes a ventilation filter exchange note that wraps a backend smart note with optional
 * device roles and group. Its type is fixed to VentilationFilterExchange and its level to Warning.
 * The backend note, group and roles overrides return the constructor values as given.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class VentilationFilterExchangeSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    val relatedDeviceRoles: Set<DeviceRole>?,
    val relatedDeviceGroup: DeviceGroup?,
) : SmartNote() {

    /**
     * Taken from the backend note's id.
     */
    val title: String
        get() = relatedBackendSmartNote.id

    override val type: SmartNoteType
        get() = SmartNoteType.VentilationFilterExchange

    override val level: NotificationLevel
        get() = NotificationLevel.Warning

    override val backendSmartNote: BackendSmartNote
        get() = relatedBackendSmartNote

    override val deviceGroup: DeviceGroup?
        get() = relatedDeviceGroup

    override val deviceRoles: Set<DeviceRole>?
        get() = relatedDeviceRoles
}
