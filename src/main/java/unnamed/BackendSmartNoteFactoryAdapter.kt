/*
 * Turns each backend smart note into a PeaceOfMindLiteSmartNote, serving as the simple note
 * factory for SmartNoteFlows.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object BackendSmartNoteFactoryAdapter : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    override fun createSimple(backendNote: BackendSmartNote): SmartNote {
        return PeaceOfMindLiteSmartNote(backendNote)
    }
}
