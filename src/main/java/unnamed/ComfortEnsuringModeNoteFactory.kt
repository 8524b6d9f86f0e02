/*
 * Stateless factory that builds a ComfortEnsuringModeSmartNote from a backend note plus optional
 * device roles, device group and selected group id, passing all four through unchanged.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object ComfortEnsuringModeNoteFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {

    override fun create(
        apiNote: BackendSmartNote,
        members: Set<DeviceRole>?,
        group: DeviceGroup?,
        selectedGroupId: String?
    ): SmartNote = ComfortEnsuringModeSmartNote(apiNote, members, group, selectedGroupId)
}
