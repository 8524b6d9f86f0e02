/*
 * Grouped note factory that turns every backend note into a VentilationFilterChangeSmartNote. It
 * passes the device roles, group and image name through unchanged, and any of them may be null.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

object SmartNoteFactory2 : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
    override fun create(
        smartNote: BackendSmartNote,
        installationList: Set<DeviceRole>?,
        group: DeviceGroup?,
        imageFileName: String?
    ): SmartNote =
        VentilationFilterChangeSmartNote(smartNote, installationList, group, imageFileName)
}
