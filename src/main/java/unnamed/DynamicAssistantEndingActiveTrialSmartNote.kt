package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class DynamicAssistantEndingActiveTrialSmartNote(private val backendSmartNote : BackendSmartNote) : SmartNote() {

    override val text: String
        get() = backendSmartNote.text

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override fun getBackendSmartNote(): BackendSmartNote {
        return backendSmartNote
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicAssistantEndingActiveTrialSmartNote) return false

        if (backendSmartNote != other.backendSmartNote) return false

        return true
    }

    override fun getType(): SmartNoteType {
        return SmartNoteType.DynamicAssistantEndingActiveTrial
    }

    /**
     * Hash covers only the backend note's text, while equals compares the whole backend note, so
     * notes differing only in other fields share a hash.
     */
    override fun hashCode(): Int {
        return backendSmartNote.text.hashCode()
    }

    /**
     * This note is always dismissible.
     */
    override fun isDismissible(): Boolean {
        return true
    }

    override fun toString(): String {
        return "DynamicAssistantEndingActiveTrialSmartNote(" +
            "relatedBackendSmartNote=" + backendSmartNote +
            ')'
    }
}
