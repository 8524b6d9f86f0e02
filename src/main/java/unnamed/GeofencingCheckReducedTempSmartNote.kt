/*
 * A smart note that wraps one backend note: its text is the backend note's id, its level is always
 * Info and its type is always GeofencingCheckReducedTemp.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

internal data class GeofencingCheckReducedTempSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
) : SmartNote() {
    override val text: String get() {
        return relatedBackendSmartNote.id
    }

    override val level: NotificationLevel get() {
        return NotificationLevel.Info
    }

    override fun getBackendSmartNoteValue(): BackendSmartNote {
        return relatedBackendSmartNote
    }

    override val type: SmartNoteType get() {
        return SmartNoteType.GeofencingCheckReducedTemp
    }

    /**
     * Only the id feeds the hash, while the generated equals compares the whole
     * relatedBackendSmartNote.
     */
    override fun hashCode(): Int {
        return relatedBackendSmartNote.id.hashCode()
    }

    override fun toString(): String {
        return "GeofencingCheckReducedTempSmartNote(relatedBackendSmartNote=$relatedBackendSmartNote)"
    }
}
