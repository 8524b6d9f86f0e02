/*
 * Info-level holiday-away smart note that carries the current holiday settings and the device
 * roles and group it relates to. equals and hashCode use only the superclass state plus
 * deviceRoles. Two notes that differ only in holidaySettings or deviceGroup therefore compare
 * equal and hash alike.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * HolidayAway smartnote model
 *
 * @property holidaySettings current holiday away settings
 *  @property deviceRoles device roles to be notified by the holidayAway smartnote
 */
class HolidayAwaySmartNote(val holidaySettings: HolidaySettingsModel?,
                           override val deviceRoles: Set<DeviceRole>?,
                           override val deviceGroup: DeviceGroup?
) : SmartNote() {

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val type: SmartNoteType
        get() = SmartNoteType.HolidayAway

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
        // HolidayAwaySmartNote.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HolidayAwaySmartNote

        if (deviceRoles != other.deviceRoles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null deviceRoles adds 0, so the result is 31 times the superclass hash.
        result = 31 * result + (deviceRoles?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HolidayAwaySmartNote(holidayAwayModel=$holidaySettings, relatedDeviceRoles=$deviceRoles, relatedDeviceGroup=$deviceGroup)"
    }
}
