/*
 * Smart note for a Semper trial subscription that will end, always at Info level.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class SubscriptionWillEndSemperTrialSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
) : SmartNote() {
    override val type: SmartNoteType
        get() = SmartNoteType.SubscriptionWillEndSemperTrial
    override val level: NotificationLevel
        get() = NotificationLevel.Info

    /**
     * Notes with the same backend id hash alike, while the data-class equals still compares the
     * whole relatedBackendSmartNote.
     */
    override fun hashCode(): Int = relatedBackendSmartNote.id.hashCode()
}
