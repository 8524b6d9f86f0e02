/*
 * Simple note factory that wraps each backend smart note in a ViCarePlusHalfTimeTrialNote.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteConstructorRef2 : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    override fun createSimple(relatedBackendSmartNote: BackendSmartNote) =
        ViCarePlusHalfTimeTrialNote(relatedBackendSmartNote)
}
