/*
 * Handles a tap that dismisses a dynamic energy-saving tip: it first marks that note instance as
 * dismissed for the session in the store, then updates the view model with a copy of the note's
 * details whose status is Dismissed.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class DynamicEnergySavingTipClickListener(
    val presenter: DynamicEnergySmartNotePresenter,
) : SmartNoteItemBase.SmartNoteActionCallback {
    override fun onClick(v: View) {
        presenter.smartNoteStore.dismissInstanceForSession(
            SmartNoteType.DynamicEnergySavingTip, presenter.smartNoteDetails.id
        )
        presenter.viewModel.update(
            presenter.smartNoteDetails.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)
        )
    }
}
