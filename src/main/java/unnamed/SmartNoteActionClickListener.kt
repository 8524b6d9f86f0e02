/*
 * Handles the dismiss action for four kinds of smart note presenter, chosen by actionType. Each
 * branch casts the presenter to its expected type and sends the backend note back with Dismissed
 * status. It then records the dismissal in the smart note store, either for the current session
 * only or persistently.
 */
package unnamed

import android.view.View
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * Handles click event on an smart tip action.
 *
 * @param presenter The presenter showing the action.
 * @param actionType The type of action that has been clicked.
 */
internal class SmartNoteActionClickListener(
        private val presenter: SmartNoteItemBase,
        private val actionType: Int
) : SmartNoteItemBase.SmartNoteActionCallback {
    override fun onClick(view: View) {
        // Cases: 0 means inactive trial ending, session only. 1 means marketing campaign,
        // persisted. 2 means xota update, session only. Any other value means ventilation
        // shutdown, persisted. If the presenter is not the type its code expects, the cast throws
        // ClassCastException.
        when (actionType) {
            0 -> {
                // This cast smart-casts presenter for the rest of the branch, which gives access
                // to actionHandler and backendSmartNote.
                presenter as SmartNoteItemPresenter
                presenter.actionHandler.update(
                        presenter.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                presenter.smartNoteStore.dismissInstanceForSession(
                        SmartNoteType.DynamicAssistantEndingInactiveTrial,
                        presenter.backendSmartNote.id)
            }
            1 -> {
                presenter as GenericPushSmartNotePresenter
                // For this presenter type, the dismissed note goes through navigator.update, and
                // the note comes from smartNoteDetails instead of backendSmartNote.
                presenter.navigator.update(
                        presenter.smartNoteDetails.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                presenter.smartNoteStore.persistInstanceDismiss(
                        SmartNoteType.SalesforceMarketingCampaign,
                        presenter.smartNoteDetails.id)
            }
            2 -> {
                presenter as SmartNoteXotaUpdateCompletedViewModel
                presenter.actionHandler.update(
                        presenter.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                presenter.smartNoteStore.dismissInstanceForSession(
                        SmartNoteType.UserXotaUpdateFailed,
                        presenter.backendSmartNote.id)
            }
            else -> {
                presenter as SmartNoteItem3
                // Sets the temporary shutdown shortcut's duration to 0 before the note is marked
                // dismissed.
                presenter.stateProvider.adjustDuration(ShortcutType.VentilationTemporaryShutdown, 0)
                presenter.textProvider.update(
                        presenter.backendSmartNote.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                presenter.smartNoteStore.persistInstanceDismiss(
                        SmartNoteType.VentilationTemporaryShutdown,
                        presenter.backendSmartNote.id)
            }
        }
    }
}
