/*
 * Wraps each backend smart note in a HemsLiteActiveSmartNote, acting as the simple-note factory
 * from SmartNoteFlows.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import unnamed.SmartNoteFlows.NoteFactory.SimpleNoteFactory

object BackendSmartNoteToItemAdapter : SimpleNoteFactory {
    override fun createSimple(simpleNote: BackendSmartNote): SmartNote = HemsLiteActiveSmartNote(simpleNote)
}
