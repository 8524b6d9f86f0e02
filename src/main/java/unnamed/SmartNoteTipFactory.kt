package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteTipFactory : SmartNoteFactory.Creator.SimpleNoteFactory {
    /**
     * Every backend note becomes a GeofencingHolidayModeSmartNote, whatever its content.
     */
    override fun createSimple(backendSmartNote: BackendSmartNote): SmartNote {
        return GeofencingHolidayModeSmartNote(backendSmartNote)
    }
}
