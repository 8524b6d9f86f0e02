/*
 * Defines a fixed-type smart note whose content all comes from the wrapped backend note. Its text
 * is that note's id, its level is always Info, and it always reports itself active.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class ViCarePlusEndingActiveTrialSmartNote(override val relatedBackendSmartNote: BackendSmartNote) : SmartNote() {
    /**
     * The displayed text is the backend note's id, which is also the only input to hashCode.
     */
    override val text: String
        get() = relatedBackendSmartNote.id
    override val level: NotificationLevel
        get() = NotificationLevel.Info
    override val backendSmartNote: BackendSmartNote
        get() = relatedBackendSmartNote
    override val type: SmartNoteType
        get() = SmartNoteType.VicarePlusEndingActiveTrial
    override val isActive: Boolean
        get() = true

    /**
     * Two instances are equal exactly when their wrapped backend notes are equal; the identity
     * check short-circuits comparison with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViCarePlusEndingActiveTrialSmartNote) return false
        return relatedBackendSmartNote == other.relatedBackendSmartNote
    }

    // Only the note text of the backend note takes part in the hash code.
    override fun hashCode(): Int = relatedBackendSmartNote.id.hashCode()

    override fun toString(): String =
        "ViCarePlusEndingActiveTrialSmartNote(relatedBackendSmartNote=$relatedBackendSmartNote)"
}
