package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Stateless factory. Every backend note becomes a CanBusErrorSmartNote with the given devices, group
 * and installation.
 */
object SmartTipFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {

    override fun create(
        backendSmartNote: BackendSmartNote,
        deviceIds: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        installationGuid: String?
    ): SmartNote =
        CanBusErrorSmartNote(backendSmartNote, deviceIds, deviceGroup, installationGuid)
}
