package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object PeaceOfMindNoteFactory : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    /**
     * Every note of type PeaceOfMindFull becomes a PeaceOfMindFullSmartNote.
     */
    override fun createSimple(note: BackendSmartNote): SmartNote = PeaceOfMindFullSmartNote(note)
}
