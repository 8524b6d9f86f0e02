/*
 * Warning-level smart note of the control box repair alert type that wraps exactly one backend
 * note. Two notes whose backend notes share an id get equal hash codes even if other fields
 * differ.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class ControlboxRepairAlertSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
) : SmartNote() {
    override val type: SmartNoteType get() = SmartNoteType.ControlboxRepairAlert
    override val level: NotificationLevel get() = NotificationLevel.Warning

    // Hashes only the id of the related backend note.
    override fun hashCode(): Int = relatedBackendSmartNote.id.hashCode()
}
