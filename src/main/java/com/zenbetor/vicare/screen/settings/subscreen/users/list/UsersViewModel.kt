/*
 * Runs the users list screen. On start it subscribes to popup notifications and turns the first
 * one into a snackbar, registers with the invitation repository, and fetches pending and sent
 * invitations. Sent invitations, and any list the repository later pushes through
 * onInvitationsLoaded, go through updateInvitations, which caches them by id and splits them into
 * the accepted and pending view-state lists. Dismissing a snackbar removes the matching
 * notification from popupManager, and clicks navigate through the current MainActivity.
 * Subscriptions go into stopDisposables and registration is undone in onStop, so onStart and
 * onStop must pair.
 */
package com.zenbetor.vicare.screen.settings.subscreen.users.list

import android.content.Context
import unnamed.getOrCreateArguments
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users.InvitationItem
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users.SnackbarMessage
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users.SnackbarNotificationType
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users.UsersCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users.ViewState
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.invitation.InvitationStatus
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AddUsersFragment
import unnamed.ErrorHandler3
import unnamed.InvitationDetailFragment
import unnamed.InvitationRepository
import unnamed.NavigationManager
import unnamed.PopupNotificationRepository
import unnamed.ProtobufFactoryHolder

/**
 * View model of the users list screen.
 *
 * @property navigator The class used for fragment navigation.
 * @property invitationRepository The repository for managing invitations.
 */
class UsersViewModel(
        state: ViewState,
        private val navigator : NavigationManager,
        private val sessionHolder : ErrorHandler3,
        private val invitationRepository : InvitationRepository,
        private val contextHolder : ProtobufFactoryHolder,
        private val popupManager : PopupNotificationRepository,
) : StateViewModel<ViewState>(state, ViewIntent.NoopIntent.INSTANCE), UsersCallbacks, InvitationRepository.LoadCallback {

    /**
     * Last list given to updateInvitations, keyed by invitationId, and read by
     * onInvitationClicked. It is empty until the first load, so a click before then is logged and
     * ignored.
     */
    private var invitationsById : Map<String, Invitation> = emptyMap()

    override fun onStart() {
        super.onStart()

        addToOnStopDisposables(
                popupManager.getNotifications(PopupNotification::class.java)
                        .subscribeBy(
                                onError = log::logException,
                                onNext = {
                                    when (it.firstOrNull()) {
                                        // Only the first element of each emitted list is looked
                                        // at. An empty list yields null and falls through to the
                                        // else branch, where the ?.let logs nothing.
                                        PopupNotification.InvitationDeleted -> {
                                            showSnackbar(
                                                    type = SnackbarNotificationType.InvitationDeleted,
                                                    message = (contextHolder.value as Context).getString(R.string.info_invitation_removed_success),
                                            )
                                        }
                                        PopupNotification.UserDeleted -> {
                                            showSnackbar(
                                                    type = SnackbarNotificationType.UserDeleted,
                                                    message = (contextHolder.value as Context).getString(R.string.info_user_removed_success),
                                            )
                                        }
                                        PopupNotification.UserInvited -> {
                                            showSnackbar(
                                                    type = SnackbarNotificationType.UserInvited,
                                                    message = (contextHolder.value as Context).getString(R.string.info_user_added_success),
                                            )
                                        }
                                        else -> it.firstOrNull()?.let { log.debug("Unhandled notification $it") }
                                    }
                                },
                        ),
        )

        // Lets the repository call onInvitationsLoaded while the screen is started. The matching
        // unregister is in onStop.
        invitationRepository.registerViewModel(this)

        // Pending invitations are fetched only for the call itself. ignoreElement drops the
        // result, errors are swallowed, and only completion is reported to
        // sessionHolder.onRequestComplete.
        addToOnStopDisposables(
                invitationRepository
                        .fetchPendingInvitations()
                        .ignoreElement()
                        .subscribeBy(
                                onError = {},
                                onComplete = { sessionHolder.onRequestComplete() },
                        )
        )

        // sessionHolder.onPendingRequest fires when this fetch is subscribed. On error the
        // exception is only logged and the current view state stays as it was.
        addToOnStopDisposables(
                invitationRepository.fetchSentInvitations()
                        .doOnSubscribe { sessionHolder.onPendingRequest() }
                        .subscribeBy(
                                onError = { log.logException(it) },
                                onSuccess = ::updateInvitations,
                        )
        )
    }

    override fun onStop() {
        // Unregistering comes before the base class stop handling, so the repository no longer
        // calls back into a stopping model.
        invitationRepository.unregisterViewModel(this)

        super.onStop()
    }

    /**
     * Adds [disposable] to the onStop disposables, disposing it at once if they no longer accept it.
     */
    private fun addToOnStopDisposables(disposable : Disposable) {
        try {
            stopDisposables.add(disposable)
        } catch (e : IllegalStateException) {
            // Disposing here keeps a subscription that nothing owns from staying alive after stop.
            disposable.dispose()
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
        }
    }

    private fun updateInvitations(requests : List<Invitation>) {
        // For duplicate ids, associateBy keeps the last invitation in the list.
        invitationsById = requests.associateBy(Invitation::invitationId)

        // Statuses are compared by identity. Accepted invitations show displayName over email,
        // while pending ones show only the email as title. Any other status lands in neither list
        // but stays in invitationsById.
        val invitedUsers : List<InvitationItem> = requests
                .filter { it.status === InvitationStatus.Accepted }
                .map { InvitationItem(id = it.invitationId, title = it.displayName, subtitle = it.email) }

        val pendingInvitations = requests
                .filter { it.status === InvitationStatus.Pending }
                .map { InvitationItem(id = it.invitationId, title = it.email, subtitle = null) }

        // All three fields are set in one update so isEmpty always matches the lists. For example,
        // one Accepted and one Pending give one item each and isEmpty false. A list with neither
        // status, or an empty list, gives two empty lists and isEmpty true.
        updateViewState {
                    it.copy(
                            invitationItems = invitedUsers,
                            pendingItems = pendingInvitations,
                            isEmpty = invitedUsers.isEmpty() && pendingInvitations.isEmpty(),
                    )
        }
    }

    /**
     * Updates snackbar with the provided message.
     */
    private fun showSnackbar(type : SnackbarNotificationType, message : String) = updateViewState {
                // A new message replaces any shown one. The earlier message's notification is not
                // removed here, only in onSnackbarDismissed.
                it.copy(
                        snackbarMessage = SnackbarMessage(
                                type = type,
                                message = message,
                        ),
                )
    }

    // *********************************
    // region UsersCallbacks implementation
    // *********************************
    override fun onSnackbarDismissed() {
        // With no snackbar showing, there is nothing to remove or clear.
        val snackbarMessage = viewState.snackbarMessage ?: return

        // Reverses onStart's mapping so the notification that produced the snackbar is the one
        // removed. Because the when is used as an expression with no else, it must cover every
        // SnackbarNotificationType.
        val notification = when (snackbarMessage.type) {
            SnackbarNotificationType.InvitationDeleted -> PopupNotification.InvitationDeleted
            SnackbarNotificationType.UserDeleted -> PopupNotification.UserDeleted
            SnackbarNotificationType.UserInvited -> PopupNotification.UserInvited
        }
        popupManager.removeNotification(notification)

        updateViewState {
                    it.copy(snackbarMessage = null)
        }
    }

    override fun onAddUserClicked() {
        // The button press is tracked even if the navigation below fails.
        AnalyticsTracker.trackUserAction("other_user_invite", UserAction.PressButton, null)

        // Navigation only happens when the current activity is a MainActivity. Otherwise the
        // failure is logged and nothing opens.
        if (navigator.activityProvider.getCurrentActivity() is MainActivity) {
            (navigator.activityProvider.getCurrentActivity() as MainActivity)
                    .showFragmentWithOptionalTag(AddUsersFragment(), "AddUsersFragment")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun onBackClicked() {
        navigator.navigateBack()
    }

    override fun onInvitationClicked(invitationId : String) {
        // The clicked id comes from the view items, which are built from the same list as this
        // map.
        val invitation = invitationsById[invitationId]
        if (invitation == null) {
            log.logException(IllegalStateException("Invitation with id=$invitationId is not available"))
            return
        }

        if (navigator.activityProvider.getCurrentActivity() is MainActivity) {
            (navigator.activityProvider.getCurrentActivity() as MainActivity).showFragmentWithOptionalTag(
                    InvitationDetailFragment().apply {
                        // The detail screen gets the cached Invitation as a Serializable under the
                        // "invitation" argument key.
                        getOrCreateArguments().putSerializable("invitation", invitation)
                    },
                    "UserDetailFragment",
            )
        } else {
            NavigationManager.logNavigationFailure()
        }
    }
    // *********************************
    // endregion
    // *********************************

    // *********************************
    // region LoadCallback implementation
    // *********************************
    override fun onInvitationsLoaded(invitations : List<Invitation>) {
        // Lists pushed by the repository take the same path as the result of fetchSentInvitations,
        // replacing both the cache and the view lists.
        updateInvitations(invitations)
    }
    // *********************************
    // endregion
    // *********************************
}
