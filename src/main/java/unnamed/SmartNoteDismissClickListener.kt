/*
 * Click callback that dismisses a smart note. It stores the note with status Dismissed, then hides
 * that note instance for the current session under its note type. Kind 0 handles the half-time
 * trial note, and every other kind handles the open-window note.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNoteDismissClickListener(val item: SmartNoteItemBase?, val kind: Int) : SmartNoteItemBase.SmartNoteActionCallback {
    /**
     * kind 0 expects a SmartNoteDetailsItem6 (the half-time trial item). Any other kind expects a WindowOpenSmartNoteTip,
     * and a wrong item type throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val tip = item as SmartNoteDetailsItem6
                val smartTipStore = tip.helper
                smartTipStore.update(tip.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                val noteSessionStore = tip.smartNoteStore
                noteSessionStore.dismissInstanceForSession(SmartNoteType.VicarePlusHalfTimeTrial, tip.backendSmartNote.id)
            }
            else -> {
                val tip = item as WindowOpenSmartNoteTip
                val smartNote = tip.smartNote
                // A window-open tip with no note does nothing on click, while kind 0 always
                // dismisses.
                if (smartNote != null) {
                    tip.callbacks.update(smartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                    tip.smartNoteStore.dismissInstanceForSession(SmartNoteType.WindowOpenDetected, smartNote.id)
                }
            }
        }
    }
}
