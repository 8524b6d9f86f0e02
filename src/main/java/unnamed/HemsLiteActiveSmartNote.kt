package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class HemsLiteActiveSmartNote(override val smartNote: BackendSmartNote) : SmartNote() {

    override fun getSmartNoteType(): SmartNoteType {
        return SmartNoteType.HemsLiteActive
    }

    override fun notificationLevel(): NotificationLevel = NotificationLevel.Info

    override fun toString(): String {
        return "HemsLiteActiveSmartNote(relatedBackendSmartNote=$smartNote)"
    }

    /**
     * Equality compares the whole smartNote, but hashCode uses only its id. Equal notes must
     * therefore share an id for hashing to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HemsLiteActiveSmartNote) return false

        if (smartNote != other.smartNote) return false

        return true
    }

    override fun hashCode(): Int {
        return smartNote.id.hashCode()
    }
}
