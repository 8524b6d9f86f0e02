/*
 * Summer-mode smart note at warning level that holds the device roles and device group it applies
 * to. deviceGroup returns the stored disallowedDevices group, and rolesImpl exposes the roles.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SummerModeSmartNote(
    predicate: InstallationDevice, tester: Set<DeviceRole>,
    disallowedDevices: DeviceGroup
) : SmartNote() {
    private val predicate: InstallationDevice
    private val disallowedDevices: DeviceGroup
    private val roles: Set<DeviceRole>
    override val deviceGroup: DeviceGroup
        get() = disallowedDevices
    val rolesImpl: Set<DeviceRole>
        get() = roles
    override val type: SmartNoteType
        get() = SmartNoteType.SummerMode
    override val level: NotificationLevel
        get() = NotificationLevel.Warning

    override fun hashCode(): Int {
        var result: Int = super.hashCode()
        result = 31 * result + disallowedDevices.hashCode()
        return result
    }

    /**
     * Equality requires the exact same class, so a subclass instance never matches. It then
     * requires super.equals and equal role sets.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || SummerModeSmartNote::class.java != o.javaClass) return false
        if (!super.equals(o)) return false
        val that = o as SummerModeSmartNote
        return if (roles != that.roles) false else true
    }

    /**
     * Stores the constructor arguments; tester becomes the roles set.
     */
    init {
        this.predicate = predicate
        this.roles = tester
        this.disallowedDevices = disallowedDevices
    }
}
