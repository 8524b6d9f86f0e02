package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * Always an error-level battery note in the battery-with-photovoltaic group. Only the backend note
 * varies.
 */
data class InverterSafetySmartNote(
    val note: BackendSmartNote
) : SmartNote() {
    override fun getType(): SmartNoteType = SmartNoteType.InverterSafety

    override fun getMessage(): String = this.note.id

    override fun getLevel(): NotificationLevel = NotificationLevel.Error

    override fun getGroup(): DeviceGroup = DeviceGroup.BatteryWithPhotovoltaic

    override fun getRoles(): Set<DeviceRole> = SetUtils.setOf(DeviceRole.Battery)

    override fun getBackendNote(): BackendSmartNote = this.note

    /**
     * The hash uses only note.id, while the generated equals compares the whole note.
     */
    override fun hashCode(): Int = this.note.id.hashCode()

    override fun toString(): String = "InverterSafetySmartNote(relatedBackendSmartNote=" + note + ")"
}
