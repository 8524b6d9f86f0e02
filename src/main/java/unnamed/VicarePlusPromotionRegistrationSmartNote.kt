/*
 * Smart note for a promotion registration that wraps one backend note. It is always at Info level
 * and is removable. Equality compares the whole backend note, while the hash uses only the note's
 * id.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class VicarePlusPromotionRegistrationSmartNote(override val relatedBackendSmartNote: BackendSmartNote) : SmartNote() {
    /**
     * backendSmartNote returns the same object passed to the constructor.
     */
    override val backendSmartNote: BackendSmartNote get() = relatedBackendSmartNote
    override val level: NotificationLevel
        get() = NotificationLevel.Info
    override val type: SmartNoteType
        get() = SmartNoteType.ViCarePlusPromotionRegistration
    override val removable: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VicarePlusPromotionRegistrationSmartNote) return false

        if (relatedBackendSmartNote != other.relatedBackendSmartNote) return false

        return true
    }

    /**
     * Only the id feeds the hash, so notes that share an id fall into the same hash bucket.
     */
    override fun hashCode(): Int = relatedBackendSmartNote.id.hashCode()

    override fun toString(): String = "VicarePlusPromotionRegistrationSmartNote(relatedBackendSmartNote=$relatedBackendSmartNote)"
}
