/*
 * A smart note made from one backend note plus the device roles, group and id it concerns, with a
 * fixed type and level. equals compares all four constructor values, while hashCode starts from
 * the backend note's id instead of the whole note.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * The smart note of a Salesforce marketing campaign, built from its backend note by
 * SmartNoteTaskFactoryAdapter (SmartNoteListMapper kind 4). Written like GenericPushSmartNote, whose
 * presenter also dismisses this type (SmartNoteActionClickListener kind 1).
 */
class BackendSmartNoteItem2(
        override val backendSmartNote: BackendSmartNote,
        override val deviceRoles: Set<DeviceRole>,
        override val deviceGroup: DeviceGroup?,
        override val deviceId: String?
) : SmartNote() {
    /**
     * Type and level are the same for every instance, so they are getters, not stored values, and
     * equals does not compare them.
     */
    override val type: SmartNoteType get() = SmartNoteType.SalesforceMarketingCampaign
    override val level: NotificationLevel get() = NotificationLevel.Info

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackendSmartNoteItem2) return false
        // The whole backend note is compared here, not only its id.
        return backendSmartNote == other.backendSmartNote &&
                deviceRoles == other.deviceRoles &&
                deviceGroup == other.deviceGroup &&
                deviceId == other.deviceId
    }

    override fun hashCode(): Int {
        // Each later field is folded in with a factor of 31, and a null group or device id counts
        // as 0.
        var result = backendSmartNote.id.hashCode()
        result = 31 * result + deviceRoles.hashCode()
        result = 31 * result + (deviceGroup?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BackendSmartNoteItem2(backendSmartNote=$backendSmartNote, deviceRoles=$deviceRoles, " +
                "deviceGroup=$deviceGroup, deviceId=$deviceId)"
}
