/*
 * A smart note of fixed type ViCarePlusPromotionOctober at Info level, always dismissible,
 * wrapping one backend note.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class VicarePlusPromotionOctoberSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
) : SmartNote() {

    override val type: SmartNoteType
        get() = SmartNoteType.ViCarePlusPromotionOctober

    override val level: NotificationLevel
        get() = NotificationLevel.Info

    val isDismissible: Boolean
        get() = true

    override fun toString() =
        "VicarePlusPromotionOctoberSmartNote(relatedBackendSmartNote=$relatedBackendSmartNote)"

    /**
     * The hash uses only the backend note's id while equality compares the whole backend note.
     * Equal notes therefore share a hash as long as equal backend notes carry equal ids.
     */
    override fun hashCode() = relatedBackendSmartNote.id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VicarePlusPromotionOctoberSmartNote) return false

        if (relatedBackendSmartNote != other.relatedBackendSmartNote) return false

        return true
    }


}
