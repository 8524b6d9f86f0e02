/*
 * Presents a backend smart note as an inverter safety notice with type InverterSafety, level
 * Error, device group BatteryPhotovoltaic and the single role Battery. The note's id serves as its
 * text. Every property is a getter, so deviceRoles builds a new set on each read.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class InverterSafetySmartNote(
    val note: BackendSmartNote
) : SmartNote() {
    override val type: SmartNoteType get() = SmartNoteType.InverterSafety

    override val text: String get() = this.note.id

    override val level: NotificationLevel get() = NotificationLevel.Error

    override val deviceGroup: DeviceGroup get() = DeviceGroup.BatteryPhotovoltaic

    override val deviceRoles: Set<DeviceRole> get() = setOf(DeviceRole.Battery)

    override val backendSmartNote: BackendSmartNote get() = this.note

    /**
     * Hashing uses only note.id, while the generated equals compares the whole note.
     */
    override fun hashCode(): Int = this.note.id.hashCode()

    override fun toString(): String = "InverterSafetySmartNote(relatedBackendSmartNote=" + note + ")"
}
