/*
 * Describes a smart note raised when a fire protection flap was activated. It wraps the backend
 * note it came from together with the related device roles, group and id. Level and type are
 * fixed, text is the backend note's id, and backendSmartNote returns the same object as
 * relatedBackendSmartNote.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * Fire protection flap was activated
 *
 * Level:
 * - warning
 */
data class FireProtectionFlapActivatedSmartNote(
    /**
     * Original backend notification of smart note
     */
    override val relatedBackendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?): SmartNote() {
    override val level: NotificationLevel
        get() = NotificationLevel.Warning

    override val backendSmartNote: BackendSmartNote
        get() = relatedBackendSmartNote

    override val text: String
        get() = relatedBackendSmartNote.id

    override val type: SmartNoteType
        get() = SmartNoteType.FireProtectionFlapActivated

    /**
     * Replaces the generated toString; its labels carry a related prefix that the property names
     * do not have.
     */
    override fun toString(): String =
        "FireProtectionFlapActivatedSmartNote(relatedBackendSmartNote=" + relatedBackendSmartNote +
            ", relatedDeviceRoles=" + deviceRoles +
            ", relatedDeviceGroup=" + deviceGroup +
            ", relatedDeviceId=" + deviceId + ")"
}
