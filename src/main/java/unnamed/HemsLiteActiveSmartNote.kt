package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class HemsLiteActiveSmartNote(override val relatedBackendSmartNote: BackendSmartNote) : SmartNote() {

    override val type: SmartNoteType
        get() = SmartNoteType.HemsLiteActive

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override fun toString(): String {
        return "HemsLiteActiveSmartNote(relatedBackendSmartNote=$relatedBackendSmartNote)"
    }

    /**
     * Equality compares the whole relatedBackendSmartNote, but hashCode uses only its id. Equal notes must
     * therefore share an id for hashing to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HemsLiteActiveSmartNote) return false

        if (relatedBackendSmartNote != other.relatedBackendSmartNote) return false

        return true
    }

    override fun hashCode(): Int {
        return relatedBackendSmartNote.id.hashCode()
    }
}
