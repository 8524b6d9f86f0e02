/*
 * An Info-level holiday-at-home smart note for given device roles and group. Equality needs the
 * same runtime class, superclass equality and equal device roles. The holidaySettings and
 * deviceGroup fields are not compared here. hashCode mixes the same parts, so equal notes hash
 * alike.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class HolidayHomeSmartNote(
    val holidaySettings: HolidaySettingsModel,
    override val deviceRoles: Set<DeviceRole>,
    override val deviceGroup: DeviceGroup
) : SmartNote() {
    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val type: SmartNoteType
        get() = SmartNoteType.HolidayAtHome

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass is never equal to this one.
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as HolidayHomeSmartNote

        if (deviceRoles != other.deviceRoles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + deviceRoles.hashCode()
        return result
    }
}
