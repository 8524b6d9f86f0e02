/*
 * Grouped-note factory that always yields a HeatingRodSmartNote built from the backend note, the
 * device set and the device group.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.Set;

public final class SmartTipItemFactory implements SmartNoteFlows.NoteFactory.GroupedNoteFactory {
    @Override
    public final SmartNote create(BackendSmartNote backendSmartNote, Set set, DeviceGroup deviceGroup, String label) {
        // getClass() only forces a NullPointerException for a null note or set; deviceGroup is
        // passed through without a check.
        backendSmartNote.getClass();
        set.getClass();
        return new HeatingRodSmartNote(backendSmartNote, set, deviceGroup);
    }
}
