/*
 * Smart note for an ending inactive trial that is always visible, uses info level and shows the
 * backend note's id as its text.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class ViCarePlusEndingInactiveTrialSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote
) : SmartNote()
{
    override val isVisible: Boolean
        get() = true
    override val text: String
        get() = relatedBackendSmartNote.id
    override val level: NotificationLevel
        get() = NotificationLevel.Info
    override val type: SmartNoteType
        get() = SmartNoteType.VicarePlusEndingInactiveTrial

    /**
     * The hash uses only the backend note's id, while equality still compares the whole backend
     * note.
     */
    override fun hashCode(): Int = relatedBackendSmartNote.id.hashCode()
}
