/*
 * One shared factory that builds a RelatedSmartNote by passing the backend note, its optional deep
 * links, the device group and the component id straight to the constructor.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object RelatedSmartNoteFactory : NoteFactory.Grouped.GroupedNoteFactory {
    override fun create(
        note: BackendSmartNote,
        noteDeepLinks: Set<SmartTipDeepLink>?,
        deviceGroup: DeviceGroup?,
        componentId: String?
    ): SmartNote = RelatedSmartNote(note, noteDeepLinks, deviceGroup, componentId)
}
