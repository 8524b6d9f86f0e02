/*
 * Wraps a backend smart note as a dismissible, info-level note of the ending-inactive-trial type.
 * Equality compares the wrapped backend notes, while hashCode uses only the backend note's id.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class EndingInactiveTrialSmartNote(override val backendSmartNote: BackendSmartNote) : SmartNote() {

    override val type: SmartNoteType get() {
        return SmartNoteType.DynamicAssistantEndingInactiveTrial
    }

    fun getTitle(): String {
        // The title is the backend note's raw id, not translated text.
        return this.backendSmartNote.id
    }

    fun isDismissible(): Boolean {
        return true
    }

    override val level: NotificationLevel get() {
        return NotificationLevel.Info
    }

    override fun hashCode(): Int {
        return backendSmartNote.id.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is EndingInactiveTrialSmartNote) {
            return false
        }
        return this.backendSmartNote ==  obj.backendSmartNote
    }

    override fun toString(): String {
        // The printed name differs from this class name.
        return "DynamicAssistantEndingInactiveTrialSmartNote(relatedBackendSmartNote=" + backendSmartNote + ")"
    }
}
