/*
 * Wraps every backend smart note, whatever its content, as a device-offline smart note.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object BackendSmartNoteConverter : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    override fun createSimple(note: BackendSmartNote): SmartNote = SrcDeviceOfflineSmartNote(note)
}
