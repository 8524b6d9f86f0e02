package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SystemUpdateStartedNoteFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
    /**
     * Every note of type XotaSystemUpdateStarted becomes a XotaUpdateStartedSmartNote, with the arguments passed through unchanged.
     */
    override fun create(note: BackendSmartNote, roles: Set<DeviceRole>, group: DeviceGroup?, deviceId: String?): SmartNote =
        XotaUpdateStartedSmartNote(note, roles, group, deviceId)
}
