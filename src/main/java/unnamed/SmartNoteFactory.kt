package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

/**
 * Every call builds a RequireWoodBoilerReheatSmartNote from the arguments as given, whatever the backend
 * note contains.
 */
object SmartNoteFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
    override fun create(
        backendSmartNote: BackendSmartNote,
        deviceList: Set<DeviceRole>,
        activeDeviceGroup: DeviceGroup?,
        mappingSnippetName: String?,
    ): SmartNote = RequireWoodBoilerReheatSmartNote(
        backendSmartNote,
        deviceList,
        activeDeviceGroup,
        mappingSnippetName
    )
}
