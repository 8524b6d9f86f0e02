/*
 * Single shared factory that wraps each backend note in a SmartNoteWrapper.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

internal object SmartNoteFactory15 : SmartNoteFlows.NoteFactory.SimpleNoteFactory {

    override fun createSimple(note: BackendSmartNote): SmartNote = SmartNoteWrapper(note)
}
