package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Stateless factory that wraps each backend note in a new
 * DynamicAssistantEndingActiveTrialSmartNote.
 */
object DynamicAssistantEndingActiveTrialNoteFactory : SmartNoteFlows.NoteFactory.SimpleNoteFactory {

    override fun createSimple(backendNote: BackendSmartNote): SmartNote = DynamicAssistantEndingActiveTrialSmartNote(backendNote)
}
