/*
 * Smart note at Info level for the VentilationComfortLegacy type, bound to device roles and a
 * device group. Equality needs the same class, base-class equality and equal deviceRoles.
 * toggleValue takes no part in equals or hashCode here.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class VentilationComfortLegacyNote(
    val toggleValue: ToggleValue,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup
) : SmartNote() {

    override val level: NotificationLevel get() = NotificationLevel.Info
    override val type: SmartNoteType get() = SmartNoteType.VentilationComfortLegacy

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The base class is compared first, and the roles check only adds to it.
        if (!super.equals(other)) return false

        other as VentilationComfortLegacyNote

        if (deviceRoles != other.deviceRoles) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Roles are mixed into the base hash, with 0 for null, so equal notes hash alike.
        result = 31 * result + (deviceRoles?.hashCode() ?: 0)
        return result
    }

}
