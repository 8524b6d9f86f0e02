package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteFactory11 : SmartNoteMapper.NoteFactory.GroupedNoteFactory {

  override fun create(
    note: BackendSmartNote,
    forbiddenParamValues: Set<ParamIdValuePair>,
    expectedDeviceGroup: DeviceGroup,
    deviceKey: String,
  ): SmartNote {
    // Every call builds a new WindowOpenDetectedSmartNote from the arguments as given.
    return WindowOpenDetectedSmartNote(note, forbiddenParamValues, expectedDeviceGroup, deviceKey)
  }

}
