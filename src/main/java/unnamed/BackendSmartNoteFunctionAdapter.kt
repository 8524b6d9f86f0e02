/*
 * Turns every backend note into an EndingInactiveTrialSmartNote, so the result is never null.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

internal object BackendSmartNoteFunctionAdapter : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    override fun createSimple(note: BackendSmartNote): SmartNote? {
        return EndingInactiveTrialSmartNote(note)
    }
}
