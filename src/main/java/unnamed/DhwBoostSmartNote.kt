/*
 * A smart note of type DhwBoost at Info level that reports the device roles and group it was built
 * with. Equality and hashing add only the role set to whatever the base class already compares;
 * source and group take no part in them.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class DhwBoostSmartNote(
    val source: CommandHandle,
    private val roles: Set<DeviceRole>?,
    private val group: DeviceGroup,
) : SmartNote() {
    override val deviceRoles: Set<DeviceRole>? get() = roles

    override val deviceGroup: DeviceGroup get() = group

    override val type: SmartNoteType = SmartNoteType.DhwBoost

    override val level: NotificationLevel get() = NotificationLevel.Info

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as DhwBoostSmartNote

        return roles == other.roles
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null role set hashes as 0, so two notes with null roles that are equal also hash
        // alike.
        result = 31 * result + (roles?.hashCode() ?: 0)
        return result
    }
}
