package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * Represents a smart note about the salt cartridge exchange.
 * @param relatedBackendSmartNote the related backend note
 * @param relatedDeviceRoles set of related device roles
 * @param relatedDeviceGroup related device group
 * @param relatedDeviceId related device ID
 */
public data class SaltCartridgeExchangeSmartNote(
    public override val relatedBackendSmartNote: BackendSmartNote,
    public override val deviceRoles: Set<DeviceRole>?,
    public override val deviceGroup: DeviceGroup?,
    public override val deviceId: String?
) : SmartNote() {

    /**
     * The id is taken from the backend note, so two notes built from the same backend note share
     * an id.
     */
    public override val id: String
        get() = relatedBackendSmartNote.id

    /**
     * Type and notification level are fixed for this class and never read from the backend note.
     */
    public override val type: SmartNoteType
        get() = SmartNoteType.SaltCartridgeExchange

    public override val level: NotificationLevel
        get() = NotificationLevel.Warning

    /**
     * Only the four constructor properties are printed; the derived id, type and level are left
     * out.
     */
    override fun toString(): String {
        return "SaltCartridgeExchangeSmartNote(" +
            "relatedBackendSmartNote=$relatedBackendSmartNote, " +
            "relatedDeviceRoles=$deviceRoles, " +
            "relatedDeviceGroup=$deviceGroup, " +
            "relatedDeviceId=$deviceId" +
            ")"
    }
}
