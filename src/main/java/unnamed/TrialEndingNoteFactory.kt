package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object TrialEndingNoteFactory : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    /**
     * Every note of type VicarePlusEndingInactiveTrial becomes a ViCarePlusEndingInactiveTrialSmartNote.
     */
    override fun createSimple(note: BackendSmartNote): SmartNote = ViCarePlusEndingInactiveTrialSmartNote(note)
}
