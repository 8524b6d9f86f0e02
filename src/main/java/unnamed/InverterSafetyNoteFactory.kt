package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object InverterSafetyNoteFactory : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    /**
     * Every note of type InverterSafety becomes a InverterSafetySmartNote.
     */
    override fun createSimple(note: BackendSmartNote): SmartNote = InverterSafetySmartNote(note)
}
