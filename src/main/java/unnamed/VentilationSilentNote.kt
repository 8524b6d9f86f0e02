/*
 * Info-level smart note of the ventilation-silent type, built from a source candidate and carrying
 * an optional set of device roles and a device group.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class VentilationSilentNote(
    private val source: Candidate,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup
) : SmartNote() {
    override val type: SmartNoteType get() = SmartNoteType.VentilationSilent
    override val level: NotificationLevel get() = NotificationLevel.Info

    // Beyond the base note, only the device roles take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as VentilationSilentNote
        return deviceRoles == other.deviceRoles
    }

    override fun hashCode(): Int {
        // Matches equals by leaving out deviceGroup and source; null roles add 0, e.g. a base hash
        // of 7 with null roles gives 7 * 31 = 217.
        return super.hashCode() * 31 + (deviceRoles?.hashCode() ?: 0)
    }
}
