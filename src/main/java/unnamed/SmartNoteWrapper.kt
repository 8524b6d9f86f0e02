package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * The feedback reminder: the backend note kept as it is. SmartNoteFactory15 wraps every
 * RemindUserAboutFeedback note in it, and FeedbackSmartNoteViewModel reads its details.
 */
data class SmartNoteWrapper(val details: BackendSmartNote) : SmartNote() {

    override val backendSmartNote: BackendSmartNote get() = details

    override val level: NotificationLevel get() = NotificationLevel.Info

    override val type: SmartNoteType get() = SmartNoteType.RemindUserAboutFeedback
}
