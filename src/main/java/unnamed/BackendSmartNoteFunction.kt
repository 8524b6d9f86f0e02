/*
 * Wraps each backend smart note it is given in a UserXotaUpdateSuccessfulSmartNote, without
 * looking at the note's content.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object BackendSmartNoteFunction : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    override fun createSimple(note: BackendSmartNote): SmartNote = UserXotaUpdateSuccessfulSmartNote(note)
}
