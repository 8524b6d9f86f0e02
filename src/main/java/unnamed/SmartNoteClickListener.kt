/*
 * Dismisses a smart note when its action is clicked, and type selects which kind of item the
 * listener was built for.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNoteClickListener(
    val item: SmartNoteItemBase,
    val type: Int,
) : SmartNoteItemBase.SmartNoteActionCallback {
    override fun onClick(view: View?) {
        when (type) {
            // Type 0 expects a SmartNoteItem2, any other value expects a SmartNoteDetailsItem, and
            // a mismatched item throws ClassCastException.
            0 -> {
                val smartNoteItem = item as SmartNoteItem2
                val note = smartNoteItem.backendSmartNote
                // Passes a Dismissed copy of the note to the handler, then stores the dismissal
                // for FloorHeatingOverheating under this note's id.
                smartNoteItem.actionHandler.update(
                    note.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)
                )
                smartNoteItem.smartNoteStore
                    .persistInstanceDismiss(
                        SmartNoteType.FloorHeatingOverheating,
                        note.id
                    )
            }
            else -> {
                val detailsItem = item as SmartNoteDetailsItem
                val note = detailsItem.smartNoteDetails
                detailsItem.viewCallbacks
                    .update(
                        note.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)
                    )
                detailsItem.smartNoteStore.apply {
                    // The dismissal is stored twice: once for the whole ContractorEnableService
                    // type with no note id, and once under this note's id for
                    // PeaceOfMindFullWithoutFavoriteContractor.
                    persistDismiss(
                        SmartNoteType.ContractorEnableService
                    )
                    persistInstanceDismiss(
                        SmartNoteType.PeaceOfMindFullWithoutFavoriteContractor,
                        note.id
                    )
                }
            }
        }
    }
}
