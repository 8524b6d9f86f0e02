package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Every call builds a WoodBoilerReheatSmartNote from the arguments as given, whatever the backend
 * note contains.
 */
object SmartNoteFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory {
    override fun create(
        backendSmartNote: BackendSmartNote,
        deviceList: Set<Device>,
        activeDeviceGroup: DeviceGroup?,
        mappingSnippetName: String?,
    ): SmartNote = WoodBoilerReheatSmartNote(
        backendSmartNote,
        deviceList,
        activeDeviceGroup,
        mappingSnippetName
    )
}
