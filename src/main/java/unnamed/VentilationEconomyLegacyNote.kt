/*
 * Informational smart note of the fixed type VentilationEconomyLegacy for one device group and
 * optional device roles. Its equality extends the SmartNote base check with the device roles.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class VentilationEconomyLegacyNote(
    private val context: ToggleValue,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup
): SmartNote() {

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val type: SmartNoteType
        get() = SmartNoteType.VentilationEconomyLegacy

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass never equals this class.
        // The base equals must also hold before deviceRoles is compared.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VentilationEconomyLegacyNote

        if (deviceRoles != other.deviceRoles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Null roles contribute 0, so the result is then 31 times the base hash.
        result = 31 * result + (deviceRoles?.hashCode() ?: 0)
        return result
    }
}
