/*
 * Maps every BackendSmartNote to a PeaceOfMindFullWithoutFavoriteContractorSmartNote wrapping it.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object BackendSmartNoteMapper3 : SmartNoteFlows.NoteFactory.SimpleNoteFactory {

    override fun createSimple(note: BackendSmartNote): SmartNote {
        return PeaceOfMindFullWithoutFavoriteContractorSmartNote(note)
    }
}
