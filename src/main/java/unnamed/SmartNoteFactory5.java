/*
 * Builds an EnergySavingSmartNote for grouped notes from a backend note, a set and a device group;
 * the trailing string is ignored.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.Set;

public final class SmartNoteFactory5 implements SmartNoteFlows.NoteFactory.GroupedNoteFactory {
    @Override
    public final SmartNote create(BackendSmartNote backendSmartNote, Set set, DeviceGroup deviceGroup, String str) {
        // Only the note and the set are null-checked here.
        backendSmartNote.getClass();
        set.getClass();
        return new EnergySavingSmartNote(backendSmartNote, set, deviceGroup);
    }
}
