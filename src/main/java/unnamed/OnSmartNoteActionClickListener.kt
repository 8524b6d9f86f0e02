/*
 * Click handler that dismisses a smart note item; kind selects which concrete type target is cast
 * to: 0 for SmartNoteWithTranslationsItem, 1 for SmartNoteVicarePlusTip, anything else for
 * SmartNoteDismissibleItem. Each branch first pushes a Dismissed copy of the note to the item's
 * update sink. It then dismisses that note's id for the session under a branch-specific note type.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class OnSmartNoteActionClickListener(private val target: SmartNoteItemBase, private val kind: Int) :
    SmartNoteItemBase.SmartNoteActionCallback {
    override fun onClick(view: View?) {
        // A kind that does not match the target's real class fails at the cast with
        // ClassCastException before anything is dismissed.
        when (kind) {
            0 -> {
                val x = target as SmartNoteWithTranslationsItem
                val s = x.backendSmartNote
                val dismissed = s.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)
                x.contentModel.update(dismissed)
                x.smartNoteStore.dismissInstanceForSession(SmartNoteType.SuccessfulXotaSystemUpdate, s.id)
            }
            1 -> {
                val x = target as SmartNoteVicarePlusTip
                val s = x.listener
                val smartNote = x.smartNote
                val dismissed = smartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)
                s.update(dismissed)
                x.smartNoteStore.dismissInstanceForSession(
                    SmartNoteType.ViCarePlusPromotionRegistration,
                    x.smartNote.id
                )
            }
            else -> {
                val x = target as SmartNoteDismissibleItem
                val s = x.backendSmartNote
                x.actionHandler.update(s.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                x.smartNoteStore.dismissInstanceForSession(SmartNoteType.XotaSystemUpdateStarted, s.id)
            }
        }
    }
}
