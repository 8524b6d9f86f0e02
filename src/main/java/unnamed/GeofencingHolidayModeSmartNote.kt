/*
 * Wraps a backend smart note as an Info-level note of type GeofencingSwitchToHolidayMode, and uses
 * the backend note's id as its text. Two of these notes are equal when their wrapped backend notes
 * are equal. Their hash uses only that id.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class GeofencingHolidayModeSmartNote(
    private val backendNote: BackendSmartNote
) : SmartNote() {

    override val text: String
        get() = backendNote.id

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val backendSmartNote: BackendSmartNote get() = backendNote

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is GeofencingHolidayModeSmartNote) {
            false
        } else if (backendNote != other.backendNote) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // This stays consistent with equals only if backend notes that are equal also have equal
        // ids.
        return backendNote.id.hashCode()
    }

    override val type: SmartNoteType
        get() = SmartNoteType.GeofencingSwitchToHolidayMode

    override fun toString(): String {
        return "GeofencingSwitchToHolidayModeSmartNote(relatedBackendSmartNote=$backendNote)"
    }
}
