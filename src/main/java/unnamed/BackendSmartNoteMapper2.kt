/*
 * Wraps each backend smart note in a VicarePlusPromotionDecemberSmartNote, whatever the note
 * holds.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object BackendSmartNoteMapper2 : SmartNoteFlows.NoteFactory.SimpleNoteFactory {

    override fun createSimple(note: BackendSmartNote): SmartNote =
        VicarePlusPromotionDecemberSmartNote(relatedBackendSmartNote = note)

}
