/*
 * On click, sets the presenter's current smart note to Dismissed in the repository, then switches
 * ContractorEnableService on and saves a PeaceOfMindLite dismissal for that note's id.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNoteDismissListener2(val presenter: GenericPushNoteDetailsPresenter) : SmartNoteItemBase.SmartNoteActionCallback {
  override fun onClick(view: View) {
    val smartNoteDetails = presenter.smartNoteDetails
    val store = presenter.smartNoteStore
    presenter.smartNoteRepository.update(smartNoteDetails.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
    store.switchSmartNoteOn(SmartNoteType.ContractorEnableService)
    store.persistInstanceDismiss(SmartNoteType.PeaceOfMindLite, smartNoteDetails.id)
  }
}
