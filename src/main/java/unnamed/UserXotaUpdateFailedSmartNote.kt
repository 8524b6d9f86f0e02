/*
 * A warning-level smart note with the UserXotaUpdateFailed type, which wraps the backend note it
 * came from.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class UserXotaUpdateFailedSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote
) : SmartNote() {
    override val level = NotificationLevel.Warning
    override val type = SmartNoteType.UserXotaUpdateFailed

    /**
     * Exposes the wrapped note under the name that SmartNote expects.
     */
    override val backendSmartNote: BackendSmartNote
        get() = relatedBackendSmartNote
}
