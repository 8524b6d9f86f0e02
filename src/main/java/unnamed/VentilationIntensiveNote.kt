/*
 * Info-level smart note of type VentilationIntensive, tied to a set of device roles and a device
 * group.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class VentilationIntensiveNote(
    val parent: Candidate,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup
) : SmartNote() {
    override val level: NotificationLevel
        get() = NotificationLevel.Info

    /**
     * Equality needs the exact same class, the base class's equality and equal deviceRoles; parent
     * and deviceGroup are not compared here. hashCode mirrors this: 31 times the base hash plus
     * the roles' hash, or 0 when roles are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as VentilationIntensiveNote
        return deviceRoles == other.deviceRoles
    }

    override fun hashCode(): Int {
        val result = super.hashCode() * 31
        return result + (deviceRoles?.hashCode() ?: 0)
    }

    override val type: SmartNoteType
        get() = SmartNoteType.VentilationIntensive
}
