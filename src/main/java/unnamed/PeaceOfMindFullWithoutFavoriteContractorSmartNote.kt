/*
 * Info-level smart note of one fixed type that wraps a single backend note. It exposes that note
 * both as its related note and as its backend note. Two instances are equal when their backend
 * notes are equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class PeaceOfMindFullWithoutFavoriteContractorSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote
) : SmartNote() {

    override val type: SmartNoteType
        get() = SmartNoteType.PeaceOfMindFullWithoutFavoriteContractor

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    /**
     * Returns the same object as relatedBackendSmartNote, so the two properties cannot differ.
     */
    override val backendSmartNote: BackendSmartNote
        get() = relatedBackendSmartNote

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeaceOfMindFullWithoutFavoriteContractorSmartNote) return false

        if (relatedBackendSmartNote != other.relatedBackendSmartNote) return false

        return true
    }

    // Only the id of the backend note takes part in the hash
    override fun hashCode(): Int = relatedBackendSmartNote.id.hashCode()

    override fun toString(): String =
        "PeaceOfMindFullWithoutFavoriteContractorSmartNote(relatedBackendSmartNote=$relatedBackendSmartNote)"
}
