/*
 * A function that passes the incoming list to SmartNoteFlows.buildNotesSimple with a note type and
 * converter chosen by kind. Kind 0 gives BatteryLevelLowF732 with SmartNoteFactory7, and any other
 * kind gives SrcDeviceOffline with BackendSmartNoteConverter.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

// kind selects the smart note type the incoming list is built for.
public final class SmartNoteMapper2 implements Function1 {
    public final int kind;
    public final SmartNoteFlows helper;
    public SmartNoteMapper2(
            final SmartNoteFlows helper,
            final int kind
    ) {
        this.kind = kind;
        this.helper = helper;
    }
    @Override
    public final Object invoke(final Object noteList) {
        final List notes = (List) noteList;
        switch (this.kind) {
            case 0:
                // getClass() makes a null list throw NullPointerException before helper is called.
                notes.getClass();
                return helper.buildNotesSimple(notes, BackendSmartNote.SmartNoteType.BatteryLevelLowF732, SmartNoteFactory7.INSTANCE);
            default:
                notes.getClass();
                return helper.buildNotesSimple(notes, BackendSmartNote.SmartNoteType.SrcDeviceOffline, BackendSmartNoteConverter.INSTANCE);
        }
    }
}
