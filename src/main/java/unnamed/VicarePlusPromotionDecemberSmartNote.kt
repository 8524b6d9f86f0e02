/*
 * Represents the December promotional smart note: it has a fixed info level and type, is marked
 * promotional, and is backed by the backend note it wraps, which backendSmartNote returns
 * unchanged. Equality and hashing depend only on that backend note, so two instances wrapping
 * equal notes are equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

internal class VicarePlusPromotionDecemberSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote
) : SmartNote() {

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val backendSmartNote: BackendSmartNote
        get() = relatedBackendSmartNote

    override val type: SmartNoteType
        get() = SmartNoteType.ViCarePlusPromotionDecember

    override val isPromotional: Boolean
        get() = true

    override fun toString(): String {
        return "VicarePlusPromotionDecemberSmartNote(relatedBackendSmartNote=$relatedBackendSmartNote)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VicarePlusPromotionDecemberSmartNote) return false

        if (relatedBackendSmartNote != other.relatedBackendSmartNote) return false

        return true
    }

    override fun hashCode(): Int {
        return relatedBackendSmartNote.hashCode()
    }
}
