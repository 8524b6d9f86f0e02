/*
 * Wraps a backend smart note as a tip-level note of the dynamic energy saving tip type. Its text
 * is the backend note's id string, and backendSmartNote returns the same note the instance was
 * built with.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class DynamicEnergySavingTipsSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
) : SmartNote() {

    override val text: String get() = relatedBackendSmartNote.id
    override val level: NotificationLevel get() = NotificationLevel.Tip
    override val type: SmartNoteType get() = SmartNoteType.DynamicEnergySavingTip
    override val backendSmartNote: BackendSmartNote get() = relatedBackendSmartNote
}
