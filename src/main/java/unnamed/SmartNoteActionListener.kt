/*
 * Handles a smart note's dismiss action. id 0 casts the held item to FeedbackSmartNoteViewModel;
 * any other id casts it to SmartNoteDetailsPresenter3. Either way the note is stored with status
 * Dismissed and hidden for the session under its note type.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNoteActionListener(
    private val p: SmartNoteItemBase,
    private val id: Int,
) : SmartNoteItemBase.SmartNoteActionCallback {

    override fun onClick(v: View?) = when (id) {
        0 -> {
            // The cast throws ClassCastException when the id does not match the held item's type.
            with(p as FeedbackSmartNoteViewModel) {
                resourceProvider.update(smartNoteDetails.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                smartNoteStore.dismissInstanceForSession(SmartNoteType.RemindUserAboutFeedback, smartNoteDetails.id)
            }
        }

        else -> {
            with(p as SmartNoteDetailsPresenter3) {
                actionHandler.update(backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                smartNoteStore.dismissInstanceForSession(SmartNoteType.VicarePlusEndingActiveTrial, backendSmartNote.id)
            }
        }
    }
}
