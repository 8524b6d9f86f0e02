/*
 * Builds a device-error smart note from a backend note whose content must be
 * SmartNoteDeviceErrorContent, converting that content to a DeviceError. The type given at
 * construction picks which note class is built.
 */
package unnamed;

import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceErrorContent;

import java.util.Set;

public final class SmartNoteContentFactory implements SmartNoteFlows.NoteFactory.GroupedNoteFactory {
    public final int type;

    public SmartNoteContentFactory(int i) {
        this.type = i;
    }

    @Override
    public final SmartNote create(BackendSmartNote backendSmartNote, Set set, DeviceGroup deviceGroup, String str) {
        switch (this.type) {
            // Type 0 keeps the whole backend note and the extra string in an ErrorSmartNote.
            case 0:
                backendSmartNote.getClass();
                set.getClass();
                SmartNoteContent smartNoteContent = backendSmartNote.getContent();
                smartNoteContent.getClass();
                DeviceError deviceError = ((SmartNoteDeviceErrorContent) smartNoteContent).toDeviceError();
                return new ErrorSmartNote(backendSmartNote, deviceError, set, deviceGroup, str);
            // Any other type passes only the note id to ErrorFlappingSmartNote and drops the
            // string. In both branches getClass() rejects a null note, set or content, while
            // deviceGroup and the string are not checked.
            default:
                backendSmartNote.getClass();
                set.getClass();
                String smartNoteId = backendSmartNote.getId();
                SmartNoteContent smartNoteContent2 = backendSmartNote.getContent();
                smartNoteContent2.getClass();
                DeviceError deviceError2 = ((SmartNoteDeviceErrorContent) smartNoteContent2).toDeviceError();
                return new ErrorFlappingSmartNote(smartNoteId, deviceError2, set, deviceGroup);
        }
    }
}
