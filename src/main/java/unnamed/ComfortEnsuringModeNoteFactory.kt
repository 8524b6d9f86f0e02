package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Members, group and selected group id are passed on unchanged and may each be null.
 */
object ComfortEnsuringModeNoteFactory : SmartNoteMapping.Factory.GroupedNoteFactory {

    override fun create(
        apiNote: BackendSmartNote,
        members: Set<*>?,
        group: DeviceGroup?,
        selectedGroupId: String?
    ): SmartNote = ComfortEnsuringModeSmartNote(apiNote, members, group, selectedGroupId)
}
