package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * This is always an Info-level note of type BillingMeterCountChanged, backed by the backend note
 * it wraps.
 */
data class BillingMeterCountChangedSmartNote(val relatedBackendSmartNote: BackendSmartNote) :
    SmartNote() {

    override fun getNotificationLevel() = NotificationLevel.Info
    override fun getBackendSmartNote() = relatedBackendSmartNote
    override val type: SmartNoteType
        get() = SmartNoteType.BillingMeterCountChanged

}
