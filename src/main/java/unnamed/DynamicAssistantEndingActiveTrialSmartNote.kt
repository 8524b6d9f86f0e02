/*
 * Smart note for a dynamic assistant trial that is ending. It has Info level, takes its text from
 * the backend note's id, and bases its equality on that backend note.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class DynamicAssistantEndingActiveTrialSmartNote(override val backendSmartNote : BackendSmartNote) : SmartNote() {

    override val text: String
        get() = backendSmartNote.id

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicAssistantEndingActiveTrialSmartNote) return false

        if (backendSmartNote != other.backendSmartNote) return false

        return true
    }

    override val type: SmartNoteType get() {
        return SmartNoteType.DynamicAssistantEndingActiveTrial
    }

    override fun hashCode(): Int {
        // Hashes the id only, while equals compares the whole backend note.
        return backendSmartNote.id.hashCode()
    }

    /**
     * Always true, so this note can be dismissed regardless of its content.
     */
    fun isDismissible(): Boolean {
        return true
    }

    override fun toString(): String {
        return "DynamicAssistantEndingActiveTrialSmartNote(" +
            "relatedBackendSmartNote=" + backendSmartNote +
            ')'
    }
}
