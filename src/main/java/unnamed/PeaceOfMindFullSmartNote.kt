/*
 * Wraps a backend smart note as an informational peace-of-mind-full note. Its equality comes only
 * from that backend note, and its hash only from the backend note's id.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class PeaceOfMindFullSmartNote(override val backendSmartNote: BackendSmartNote) : SmartNote() {

    override val type = SmartNoteType.PeaceOfMindFull
    override val level = NotificationLevel.Info

    override fun toString(): String =
        "PeaceOfMindFullSmartNote(relatedBackendSmartNote=$backendSmartNote)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeaceOfMindFullSmartNote) return false

        if (backendSmartNote != other.backendSmartNote) return false

        return true
    }

    /**
     * Equal notes get equal hashes only if equal backend notes have equal ids.
     */
    override fun hashCode(): Int = backendSmartNote.id.hashCode()

}
