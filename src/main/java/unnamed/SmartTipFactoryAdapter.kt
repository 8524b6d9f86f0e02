package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartTipFactoryAdapter : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    /**
     * Never returns null; every note becomes a ViCarePlusEndingActiveTrialSmartNote.
     */
    override fun createSimple(note: BackendSmartNote): SmartNote? =
        ViCarePlusEndingActiveTrialSmartNote(note)
}
