/*
 * Wraps a backend smart note as an error-level smart note of the offline type. Equality, hashing
 * and text form are based only on the wrapped note.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SrcDeviceOfflineSmartNote(
    override val backendSmartNote: BackendSmartNote
) : SmartNote() {

    override val type = SmartNoteType.SrcDeviceOffline

    override val level = NotificationLevel.Error

    /**
     * Type and level are fixed for this class, so comparing the backend note is enough to tell two
     * instances apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SrcDeviceOfflineSmartNote) return false

        if (backendSmartNote != other.backendSmartNote) return false

        return true
    }

    override fun hashCode(): Int {
        return backendSmartNote.hashCode()
    }

    override fun toString(): String {
        return "SrcDeviceOfflineSmartNote(relatedBackendSmartNote=$backendSmartNote)"
    }
}
