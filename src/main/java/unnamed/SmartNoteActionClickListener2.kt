/*
 * Handles dismissing a smart-note card. cardId 0 treats the holder as a filter-exchange note, and
 * any other value treats it as a backend note dismissed under the holiday-mode geofencing type.
 * Both paths report the note as Dismissed to its actions and dismiss its instance for the session,
 * but in opposite orders.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNoteActionClickListener2(
    val holder: SmartNoteItemBase,
    val cardId: Int,
) : SmartNoteItemBase.SmartNoteActionCallback {

    override fun onClick(view: View?) {
        when (cardId) {
            0 -> {
                // cardId must match the holder's concrete type, or this cast throws
                // ClassCastException.
                val item = holder as FilterExchangeSmartNoteItem
                item.store.dismissInstanceForSession(
                    SmartNoteType.FilterExchangeNeededIn14Days,
                    item.backendSmartNote.instanceId
                )
                item.actions.handle(item.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
            }
            else -> {
                val item = holder as BackendSmartNoteItem
                val backendSmartNote = item.backendSmartNote

                item.actions.handle(backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                item.store.dismissInstanceForSession(
                    SmartNoteType.GeofencingSwitchToHolidayMode,
                    backendSmartNote.instanceId
                )
            }
        }
    }
}
