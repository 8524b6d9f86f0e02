package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Every backend note becomes a FilterExchangeSmartNote, whatever its content.
 */
object NoteToItemMapper : SmartNoteFactories.NoteFactory.SimpleNoteFactory {
    override fun createSimple(backendSmartNote: BackendSmartNote): SmartNote {
        return FilterExchangeSmartNote(backendSmartNote)
    }
}
