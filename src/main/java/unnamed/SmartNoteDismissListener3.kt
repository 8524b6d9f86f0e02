/*
 * On click, passes listener.e the result of smartNoteDetails.a for the Dismissed status. It then
 * persists an instance dismissal in smartNoteStore, keyed by the card's type and
 * smartNoteDetails.c.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

class SmartNoteDismissListener3(
    private val smartNoteFragment: SmartNoteMonetizationCard,
) : SmartNoteItemBase.SmartNoteActionCallback {

    override fun onClick(view: View) {
        with(smartNoteFragment) {
            listener.e(smartNoteDetails.a(BackendSmartNote.SmartNoteStatus.Dismissed))
            smartNoteStore.persistInstanceDismiss(type, smartNoteDetails.c)
        }
    }
}
