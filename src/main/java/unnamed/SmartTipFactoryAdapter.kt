package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartTipFactoryAdapter : NoteFactory.ParametrisedNoteFactory {
    /**
     * Never returns null; every note becomes a VicarePlusEndingActiveTrialSmartNote.
     */
    override fun create(note: BackendSmartNote): SmartNote? =
        VicarePlusEndingActiveTrialSmartNote(note)
}
