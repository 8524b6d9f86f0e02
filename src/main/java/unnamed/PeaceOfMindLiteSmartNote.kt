/*
 * Wraps a backend smart note as an informational PeaceOfMindLite note. The hash comes from the
 * note's id alone, while data-class equality still compares the whole backendSmartNote.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class PeaceOfMindLiteSmartNote(override val backendSmartNote: BackendSmartNote) : SmartNote() {

    override val level: NotificationLevel get() = NotificationLevel.Info
    override val type: SmartNoteType get() = SmartNoteType.PeaceOfMindLite
    override fun hashCode() = backendSmartNote.id.hashCode()
    override fun toString() = "PeaceOfMindLiteSmartNote(relatedBackendSmartNote=${backendSmartNote})"
}
