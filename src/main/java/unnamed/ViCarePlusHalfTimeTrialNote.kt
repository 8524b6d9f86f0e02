/*
 * A smart note for the ViCare Plus half-time trial that wraps a backend note. Its text is the
 * backend note's id, its level is always Info and it is always dismissible.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class ViCarePlusHalfTimeTrialNote(override val relatedBackendSmartNote: BackendSmartNote) : SmartNote() {

    override val text: String
        get() = relatedBackendSmartNote.id

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val type: SmartNoteType
        get() = SmartNoteType.VicarePlusHalfTimeTrial

    val isDismissible: Boolean
        get() = true

    /**
     * Equality depends only on the wrapped backend note, not on text, level or type, which are
     * fixed for this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViCarePlusHalfTimeTrialNote) return false
        if (relatedBackendSmartNote != other.relatedBackendSmartNote) return false
        return true
    }

    /**
     * Hashes only the backend note's id, not the whole note that equals compares.
     */
    override fun hashCode(): Int = relatedBackendSmartNote.id.hashCode()

    override fun toString(): String = "ViCarePlusHalfTimeTrialSmartNote(relatedBackendSmartNote=$relatedBackendSmartNote)"

}
