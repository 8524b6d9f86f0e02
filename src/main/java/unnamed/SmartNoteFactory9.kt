/*
 * Supplies the grouped note factory that wraps a backend smart note, its device roles, an optional
 * group and an optional device ID in a MaintenanceTimebasedV2SmartNote.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteFactory9 : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
   override fun create(note: BackendSmartNote, roles: Set<DeviceRole>, group: DeviceGroup?, deviceId: String?): SmartNote =
      MaintenanceTimebasedV2SmartNote(note, roles, group, deviceId)
}
