/*
 * Models a maintenance-needed smart note that wraps a note received from the backend. The note
 * always reports Warning level, and its group, device id and roles come straight from the
 * constructor, any of which may be null. Equality and hashing are written by hand over the four
 * constructor properties. The hash takes only the backend note's id, while equals compares the
 * whole backend note.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class FuelCellMaintenanceSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    val relatedDeviceRoles: Set<DeviceRole>?,
    val relatedDeviceGroup: DeviceGroup?,
    val relatedDeviceId: String?
) : SmartNote() {

    /**
     * Returns the same backend note instance that was passed in.
     */
    override val backendSmartNote get() = relatedBackendSmartNote

    override val type: SmartNoteType
        get() = SmartNoteType.MaintenanceNeeded

    override val level: NotificationLevel
        get() = NotificationLevel.Warning

    override val deviceGroup: DeviceGroup?
        get() = relatedDeviceGroup

    override val deviceId: String?
        get() = relatedDeviceId

    override val deviceRoles: Set<DeviceRole>?
        get() = relatedDeviceRoles

    /**
     * Compares in a fixed order and stops at the first property that differs; null roles, group or
     * id are equal only to null.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is FuelCellMaintenanceSmartNote -> false
        relatedBackendSmartNote != other.relatedBackendSmartNote -> false
        relatedDeviceRoles != other.relatedDeviceRoles -> false
        relatedDeviceGroup != other.relatedDeviceGroup -> false
        relatedDeviceId != other.relatedDeviceId -> false
        else -> true
    }

    override fun hashCode(): Int {
        // Hashes only the backend note's id, so notes that differ in other backend fields can
        // still share a hash; equals still tells them apart.
        var result = relatedBackendSmartNote.id.hashCode()

        result = 31 * result + (relatedDeviceRoles?.hashCode() ?: 0)
        result = 31 * result + (relatedDeviceGroup?.hashCode() ?: 0)
        result = 31 * result + (relatedDeviceId?.hashCode() ?: 0)

        return result
    }

    override fun toString() = "FuelCellMaintenanceSmartNote(" +
        "relatedBackendSmartNote=$relatedBackendSmartNote, " +
        "relatedDeviceRoles=$relatedDeviceRoles, " +
        "relatedDeviceGroup=$relatedDeviceGroup, " +
        "relatedDeviceId=$relatedDeviceId" +
        ")"
}
