/*
 * Maps a list of backend smart notes to app notes, where caseId chooses which backend note type
 * and converter are passed with the list to SmartNoteFlows.buildNotesSimple.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteListMapper4 implements Function1 {
    public final int caseId;
    public final SmartNoteFlows mapper;

    public SmartNoteListMapper4(SmartNoteFlows smartNoteFlows, int i) {
        this.caseId = i;
        this.mapper = smartNoteFlows;
    }

    @Override
    public final Object invoke(Object obj) {
        SmartNoteFlows smartNoteFlows = this.mapper;
        List backendSmartNotes = (List) obj;
        // Cases 0 to 2 use shared singleton converters; any other caseId falls through to
        // HeatingCurve, which creates a new SmartNoteFactory12 on every call.
        switch (this.caseId) {
            case 0:
                return smartNoteFlows.buildNotesSimple(backendSmartNotes, BackendSmartNote.SmartNoteType.ComfortEnsuringMode, ComfortEnsuringModeNoteFactory.INSTANCE);
            case 1:
                return smartNoteFlows.buildNotesSimple(backendSmartNotes, BackendSmartNote.SmartNoteType.ControlboxRepairAlert, BackendSmartNoteConverter2.INSTANCE);
            case 2:
                return smartNoteFlows.buildNotesSimple(backendSmartNotes, BackendSmartNote.SmartNoteType.GeofencingCheckReducedTemp, BackendSmartNoteMapper.INSTANCE);
            default:
                return smartNoteFlows.buildNotesSimple(backendSmartNotes, BackendSmartNote.SmartNoteType.HeatingCurve, new SmartNoteFactory12());
        }
    }
}
