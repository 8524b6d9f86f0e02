package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SaltCartridgeNoteFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
    /**
     * Every note of type SaltCartridgeExchange becomes a SaltCartridgeExchangeSmartNote, with the arguments passed through unchanged.
     */
    override fun create(note: BackendSmartNote, roles: Set<DeviceRole>, group: DeviceGroup?, deviceId: String?): SmartNote =
        SaltCartridgeExchangeSmartNote(note, roles, group, deviceId)
}
