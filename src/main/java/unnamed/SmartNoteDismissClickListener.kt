package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNoteDismissClickListener(val item: SmartNoteItemBase?, val kind: Int) : SmartNoteItemBase.SmartNoteActionCallback {
    /**
     * kind 0 expects a HalfTimeTrialSmartNoteTip. Any other kind expects a WindowOpenSmartNoteTip,
     * and a wrong item type throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val tip = item as HalfTimeTrialSmartNoteTip
                val smartTipStore = tip.smartTipStore
                // The note is dismissed in the store and also hidden for the current session under
                // its type and instance id.
                smartTipStore.dismiss(tip.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                val noteSessionStore = tip.noteSessionStore
                noteSessionStore.dismissInstanceForSession(SmartNoteType.VicarePlusHalfTimeTrial, tip.backendSmartNote.instanceId)
            }
            else -> {
                val tip = item as WindowOpenSmartNoteTip
                val smartNote = tip.backendSmartNote
                // A window-open tip may have no backend note; the click then does nothing.
                if (smartNote != null) {
                    tip.smartTipStore.dismiss(smartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                    tip.noteSessionStore.dismissInstanceForSession(SmartNoteType.WindowOpenDetected, smartNote.instanceId)
                }
            }
        }
    }
}
