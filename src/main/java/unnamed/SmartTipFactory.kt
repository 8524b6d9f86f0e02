package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Stateless factory. Every backend note becomes a DefaultSmartNote with the given devices, group
 * and installation.
 */
object SmartTipFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {

    override fun create(
        backendSmartNote: BackendSmartNote,
        deviceIds: Set<DeviceId>,
        deviceGroup: DeviceGroup?,
        installationGuid: String?
    ): SmartNote =
        DefaultSmartNote(backendSmartNote, deviceIds, deviceGroup, installationGuid)
}
