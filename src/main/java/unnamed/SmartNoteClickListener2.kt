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
			0 -> {
				val item = host as SmartNoteDetailsItem3
				val note = item.smartNoteDetails
				val status = note.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)

				item.smartNoteRepository.updateSmartNote(status)
				item.smartNoteTracker.track(SmartNoteType.ContractorEnableService)
				item.smartNoteTracker.trackWithId(SmartNoteType.PeaceOfMindFull, note.id)
			}
			else -> {
				val item = host as BackendSmartNoteItem3
				val repository = item.smartNoteRepository
				val status = item.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)

				repository.updateSmartNote(status)
				item.smartNoteTracker.trackDismissal(SmartNoteType.VicarePlusEndingInactiveTrial, item.backendSmartNote.id)
			}
		}
	}

}
