/*
 * Builds a WindowOpenDetectedSmartNote from a backend note and passes the forbidden roles, the
 * expected device group and the device key through unchanged; the object holds no state of its
 * own.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteFactory11 : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {

  override fun create(
    note: BackendSmartNote,
    forbiddenParamValues: Set<DeviceRole>?,
    expectedDeviceGroup: DeviceGroup?,
    deviceKey: String?,
  ): SmartNote {
    return WindowOpenDetectedSmartNote(note, forbiddenParamValues, expectedDeviceGroup, deviceKey)
  }

}
