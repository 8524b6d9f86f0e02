/*
 * Info-level smart note of type UserXotaUpdateSuccessful that wraps one backend note and returns
 * it as both its related and its backend note. Two such notes are equal when their backend notes
 * are equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class UserXotaUpdateSuccessfulSmartNote(override val relatedBackendSmartNote: BackendSmartNote) :
    SmartNote() {
    override val level: NotificationLevel =
        NotificationLevel.Info

    override val type: SmartNoteType =
        SmartNoteType.UserXotaUpdateSuccessful

    override val backendSmartNote: BackendSmartNote get() {
        return relatedBackendSmartNote
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserXotaUpdateSuccessfulSmartNote) {
            return false
        }
        if (relatedBackendSmartNote != other.relatedBackendSmartNote) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash uses only the backend note's id while equals compares whole backend notes; the
        // two agree as long as equal backend notes have equal ids.
        return relatedBackendSmartNote.id.hashCode()
    }

    override fun toString(): String {
        return "UserXotaUpdateSuccessfulSmartNote(relatedBackendSmartNote=" + relatedBackendSmartNote + ")"
    }
}
