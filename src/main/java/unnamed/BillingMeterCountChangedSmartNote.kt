/*
 * Wraps a backend smart note as an info-level note of the billing-meter-count-changed type and
 * returns the wrapped note unchanged as backendSmartNote.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class BillingMeterCountChangedSmartNote(override val relatedBackendSmartNote: BackendSmartNote) :
    SmartNote() {

    override val level get() = NotificationLevel.Info
    override val backendSmartNote get() = relatedBackendSmartNote
    override val type: SmartNoteType
        get() = SmartNoteType.BillingMeterCountChanged

}
