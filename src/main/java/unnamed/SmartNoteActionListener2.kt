/*
 * Handles the dismiss click for four kinds of smart note UI, where kind picks the target's type.
 * Each branch marks the backend note Dismissed through that target's provider or handler. It then
 * records the dismissal for the current session under a SmartNoteType fixed per branch, using the
 * note's id or, for kind 2, its instanceId.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * target must match kind: 0 is SmartNoteItem, 1 is SmartNoteCard and 2 is SmartNotePresenter2. Any
 * other value expects a VicarePlusSmartNoteTip, and a mismatch throws ClassCastException on click.
 */
class SmartNoteActionListener2(
    private val target: SmartNoteItemBase,
    private val kind: Int
) : SmartNoteItemBase.SmartNoteActionCallback {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val item = target as SmartNoteItem
                val smartNote = item.backendSmartNote
                item.smartNoteProvider.update(
                    smartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)
                )
                item.smartNoteStore.dismissInstanceForSession(
                    SmartNoteType.DynamicAssistantEndingActiveTrial,
                    item.backendSmartNote.id
                )
            }
            1 -> {
                val card = target as SmartNoteCard
                val smartNote = card.backendSmartNote
                card.actionHandler.update(
                    smartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)
                )
                card.smartNoteStore.dismissInstanceForSession(
                    SmartNoteType.GeofencingCheckReducedTemp,
                    smartNote.id
                )
            }
            2 -> {
                val presenter = target as SmartNotePresenter2
                // The presenter's note may be null. The session dismissal then still runs, with a
                // null instanceId.
                presenter.store.dismissInstanceForSession(
                    SmartNoteType.HeatingCurve,
                    presenter.backendSmartNote?.instanceId
                )
                // The backend update is skipped entirely when there is no note, unlike the other
                // branches, which always update.
                presenter.backendSmartNote?.let { note ->
                    presenter.smartNoteProvider.updateSmartNote(
                        note.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)
                    )
                }
            }
            else -> {
                // The else branch takes every kind other than 0 to 2, and it dismisses under the
                // December promotion type.
                val tip = target as VicarePlusSmartNoteTip
                val smartNote = tip.smartNote
                tip.tipAction.update(
                    smartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed)
                )
                tip.smartNoteStore.dismissInstanceForSession(
                    SmartNoteType.ViCarePlusPromotionDecember,
                    tip.smartNote.id
                )
            }
        }
    }
}
