package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Every backend note becomes a FilterExchangeNeededIn14DaysSmartNote, whatever its content.
 */
object NoteToItemMapper : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    override fun createSimple(backendSmartNote: BackendSmartNote): SmartNote {
        return FilterExchangeNeededIn14DaysSmartNote(backendSmartNote)
    }
}
