/*
 * Function1 that turns a list of backend smart notes into app notes for one backend note type. The
 * variant chooses that type together with the factory that builds the notes, and the work is
 * delegated to buildNotesSimple on the shared SmartNoteFlows.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteTypeMapper implements Function1 {
    public final int variant;
    public final SmartNoteFlows noteFlows;

    public SmartNoteTypeMapper(SmartNoteFlows noteFlows, int i) {
        this.variant = i;
        this.noteFlows = noteFlows;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        SmartNoteFlows noteFlows = this.noteFlows;
        List<BackendSmartNote> notes = (List) obj;
        // Variants 0 to 2 select ash box full, successful system update and ending trial; every
        // other value, not just 3, falls to the system-update-started case.
        switch (i) {
            case 0:
                notes.getClass();
                return noteFlows.buildNotesSimple(notes, BackendSmartNote.SmartNoteType.AshBoxFull, SmartTipFactoryAdapter2.INSTANCE);
            case 1:
                notes.getClass();
                return noteFlows.buildNotesSimple(notes, BackendSmartNote.SmartNoteType.SuccessfulXotaSystemUpdate, SuccessfulXotaUpdateSmartNoteFactory.INSTANCE);
            case 2:
                notes.getClass();
                return noteFlows.buildNotesSimple(notes, BackendSmartNote.SmartNoteType.VicarePlusEndingInactiveTrial, TrialEndingNoteFactory.INSTANCE);
            default:
                notes.getClass();
                return noteFlows.buildNotesSimple(notes, BackendSmartNote.SmartNoteType.XotaSystemUpdateStarted, SystemUpdateStartedNoteFactory.INSTANCE);
        }
    }
}
