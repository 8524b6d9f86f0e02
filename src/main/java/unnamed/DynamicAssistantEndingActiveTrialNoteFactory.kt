package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object DynamicAssistantEndingActiveTrialNoteFactory : SmartNoteMapping.Factory.SimpleNoteFactory {

    /**
     * Builds the note from the backend note alone, without group data.
     */
    override fun createSimple(backendNote: BackendSmartNote): SmartNote = DynamicAssistantEndingActiveTrialSmartNote(backendNote)
}
