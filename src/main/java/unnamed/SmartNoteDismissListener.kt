/*
 * Click callback that dismisses a smart note, with kind selecting the handling: 0 treats target as
 * an EnergySavingNoteItem, and any other value as a ViCarePlusPromotionNoteItem, so a mismatched
 * target throws ClassCastException. Both branches send the note to the repository with Dismissed
 * status, then record the dismissal in the note store.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNoteDismissListener(
    @JvmField val target: SmartNoteItemBase,
    @JvmField val kind: Int
) : SmartNoteItemBase.SmartNoteActionCallback {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val item = target as EnergySavingNoteItem
                val note = item.smartNote
                // Nothing happens when the item has no note.
                if (note != null) {
                    item.smartNoteRepository.update(note.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                    item.smartNoteStore.persistInstanceDismiss(SmartNoteType.EnergySaving, note.id)
                }
            }
            else -> {
                val item = target as ViCarePlusPromotionNoteItem
                item.smartNoteRepository.update(
                    item.smartNoteDetails.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)
                )
                // Recorded only for the session, and always under the October promotion type
                // whatever the item's note is.
                item.smartNoteStore.dismissInstanceForSession(
                    SmartNoteType.ViCarePlusPromotionOctober,
                    item.smartNoteDetails.id
                )
            }
        }
    }
}
