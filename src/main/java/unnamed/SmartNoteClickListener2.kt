/*
 * Handles the dismiss action of a smart note item by marking its note Dismissed in the repository
 * and recording the dismissal in the note store.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNoteClickListener2(
	private val host: SmartNoteItemBase,
	private val variant: Int
) : SmartNoteItemBase.SmartNoteActionCallback {
	override fun onClick(view: View) {
		when (variant) {
			// Variant 0 needs a SmartNoteDetailsItem3 host and any other value a
			// BackendSmartNoteItem3; a mismatched host throws ClassCastException.
			0 -> {
				val item = host as SmartNoteDetailsItem3
				val note = item.smartNoteDetails
				val status = note.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)

				item.smartNoteRepository.update(status)
				// This branch records a type-wide ContractorEnableService dismissal plus a per-id
				// PeaceOfMindFull one, while the other branch records only a per-id
				// VicarePlusEndingInactiveTrial dismissal.
				item.smartNoteStore.persistDismiss(SmartNoteType.ContractorEnableService)
				item.smartNoteStore.persistInstanceDismiss(SmartNoteType.PeaceOfMindFull, note.id)
			}
			else -> {
				val item = host as BackendSmartNoteItem3
				val repository = item.smartNoteRepository
				val status = item.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)

				repository.update(status)
				item.smartNoteStore.persistInstanceDismiss(SmartNoteType.VicarePlusEndingInactiveTrial, item.backendSmartNote.id)
			}
		}
	}

}
