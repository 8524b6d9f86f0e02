/*
 * Smart note for an empty storage box. It passes the backend note and the device roles, group and
 * id unchanged to SmartNoteDeviceItem, and only fixes its type. Being a data class, it is equal to
 * another note that has the same four constructor values.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class StorageBoxEmptySmartNote(
    override val backendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?
) : SmartNoteDeviceItem(
    backendSmartNote,
    deviceRoles,
    deviceGroup,
    deviceId
) {

    override val type: SmartNoteType
        get() = SmartNoteType.StorageBoxEmpty
}
