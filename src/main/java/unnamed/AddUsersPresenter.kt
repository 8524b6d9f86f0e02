/*
 * Presenter for a screen that invites another user by email. showTitle stores the typed address
 * and sets the view's loading flag to whether it is non-empty. clearContent validates the stored
 * address and, if it is valid, sends an invitation through the repository. On success onUpdate
 * posts a UserInvited popup and dismisses the screen; on failure the exception type picks the
 * message shown.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.platform.api.everest.invitation.InvitationExistsException
import com.zenbetor.platform.api.everest.invitation.InvitationExpiredException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import io.reactivex.Completable
import unnamed.CompletableTransformers.applySchedulers

open class AddUsersPresenter(
    view: ScreenActions4,
    private val navigator: NavigationManager,
    private val inviteRepository: InvitationRepository,
    private val resourceProvider: ResourceProvider,
    private val tracker: PopupNotificationRepository

) : AbstractScreenPresenter<ScreenActions4>(view), ContentView {

    private val screenKey = "add_users"
    /**
     * Starts empty, so clearContent takes the notifyUpdated branch until showTitle stores an
     * address that passes EmailValidator.
     */
    private var email = ""

    final override fun clearContent() {
        if (EmailValidator.isValid(email)) {
            AnalyticsTracker.trackUserAction("other_user_invite_enter_email_send", AnalyticsNames.UserAction.PressButton, null)
            val invitation = PendingInvitation2(email)
            val observable = Completable.wrap(applySchedulers(inviteRepository.sendInvitation(invitation)))
            val observer = SafeCompletableObserver()
            // The subscription is passed to disposeOnStop, so a send still in flight is disposed
            // when the screen stops.
            observer.addDisposableConsumer(::disposeOnStop)
            observer.addCompleteAction { onUpdate() }
            observer.addErrorConsumer(::handleSendInvitationError)
            observable.subscribe(observer)

            return
        }

        // Reached only when the stored email fails validation; nothing is sent in that case.
        view.notifyUpdated()
    }

    private fun handleSendInvitationError(e: Throwable) {
        logger.error("Failure during sending invitations to installation", e)
        // The two specific invitation exceptions are matched before else, and any other error
        // falls back to the generic send error text.
        val errorStringRes = when (e) {
            is InvitationExpiredException -> R.string.user_invitation_send_error_access_already_granted
            is InvitationExistsException -> R.string.user_invitation_send_error_pending_invitation_exists
            else -> R.string.user_invitation_send_error
        }
        view.showMessage(resourceProvider.context.getString(errorStringRes))
    }

    /**
     * Returns the fixed screen key string, not a localized title.
     */
    final override fun getTitle(): String = screenKey

    override fun onUpdate() {
        // The confirmation is posted before the screen is dismissed; the users list shows it.
        tracker.addNotification(PopupNotification.UserInvited)
        navigator.dismissScreenAndReturn()
    }

    final override fun showTitle(email: String) {
        this.email = email
        // An empty address sets the loading flag false; any non-empty text sets it true, even
        // before it validates.
        view.setLoading(email.isNotEmpty())
    }
}
