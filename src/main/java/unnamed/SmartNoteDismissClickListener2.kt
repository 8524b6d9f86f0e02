/*
 * Dismiss listener shared by two smart note item kinds, chosen by index: a click gives the
 * navigator the note details with status Dismissed, then passes the note's type and id to the
 * store's dismissInstanceForSession.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNoteDismissClickListener2(
    private val owner: SmartNoteItemBase,
    private val index: Int
) : SmartNoteItemBase.SmartNoteActionCallback {
    override fun onClick(v: View) {
        when (index) {
            // Index 0 is the generic push note; owner must then be a SmartNotePushItem, or the
            // cast throws.
            0 -> {
                with(owner as SmartNotePushItem) {
                    navigator.handleAction(smartNoteDetails.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                    smartNoteStore.dismissInstanceForSession(SmartNoteType.GenericPush, smartNoteDetails.id)
                }
            }
            else -> {
                with(owner as SubscriptionWillEndSemperTrialItem) {
                    navigator.handleAction(smartNoteDetails.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                    smartNoteStore.dismissInstanceForSession(SmartNoteType.SubscriptionWillEndSemperTrial, smartNoteDetails.id)
                }
            }
        }
    }
}
