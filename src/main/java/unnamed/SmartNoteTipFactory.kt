/*
 * Implements SimpleNoteFactory by wrapping every backend note in a GeofencingHolidayModeSmartNote.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteTipFactory : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    override fun createSimple(backendSmartNote: BackendSmartNote): SmartNote {
        return GeofencingHolidayModeSmartNote(backendSmartNote)
    }
}
