/*
 * Builds every simple smart note as a dynamic energy-saving tip note that wraps the backend note.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteMapperAdapter : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    override fun createSimple(backendSmartNote: BackendSmartNote): SmartNote {
        return DynamicEnergySavingTipsSmartNote(backendSmartNote)
    }
}
