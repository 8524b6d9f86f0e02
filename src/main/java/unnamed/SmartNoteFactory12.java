/*
 * Grouped note factory that always builds a HeatingCurveSmartNote from the backend note, the
 * device types and the device group.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.Set;

public final class SmartNoteFactory12 implements SmartNoteFlows.NoteFactory.GroupedNoteFactory {
    @Override
    public final SmartNote create(BackendSmartNote backendSmartNote, Set deviceTypes, DeviceGroup deviceGroup, String someUuid) {
        return new HeatingCurveSmartNote(backendSmartNote, deviceTypes, deviceGroup);
    }
}
