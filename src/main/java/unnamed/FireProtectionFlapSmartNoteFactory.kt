/*
 * Supplies the grouped note factory for fire protection flap notes: create passes its four
 * arguments unchanged into a new FireProtectionFlapActivatedSmartNote and returns it as a
 * SmartNote.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

public object FireProtectionFlapSmartNoteFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
    override public fun create(
        backendSmartNote: BackendSmartNote,
        groupCriterionSet: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        optWrapperDeviceId: String?,
    ): SmartNote = FireProtectionFlapActivatedSmartNote(backendSmartNote, groupCriterionSet, deviceGroup, optWrapperDeviceId)
}
