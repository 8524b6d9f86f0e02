package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteFactory9 : SmartNoteCatalog.Entry.GroupedNoteFactory {
   /**
    * Always builds a MaintenanceTimebasedV2SmartNote, passing every argument through unchanged.
    */
   override fun create(note: BackendSmartNote, roles: Set<MessageResponseGroup>, group: DeviceGroup?, deviceId: String?): SmartNote =
      MaintenanceTimebasedV2SmartNote(note, roles, group, deviceId)
}
