package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

internal data class GeofencingCheckReducedTempSmartNote(
    val relatedBackendSmartNote: BackendSmartNote,
) : SmartNote() {
    override fun getMessage(): String {
        // The message is the backend note's id.
        return relatedBackendSmartNote.id
    }

    override fun getLevel(): NotificationLevel {
        return NotificationLevel.Info
    }

    override fun getBackendSmartNoteValue(): BackendSmartNote {
        return relatedBackendSmartNote
    }

    override fun getType(): SmartNoteType {
        return SmartNoteType.GeofencingCheckReducedTemp
    }

    /**
     * The hash uses only the id. Equality is the data-class one over the whole backend note, so
     * notes with equal ids may still differ.
     */
    override fun hashCode(): Int {
        return relatedBackendSmartNote.id.hashCode()
    }

    override fun toString(): String {
        return "GeofencingCheckReducedTempSmartNote(relatedBackendSmartNote=$relatedBackendSmartNote)"
    }
}
