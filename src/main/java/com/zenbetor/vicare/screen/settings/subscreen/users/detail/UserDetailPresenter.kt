/*
 * Drives a detail screen for another user's invitation, choosing content and actions from the
 * invitation's status. setVisible fills the view for Accepted or Pending and logs any other
 * status, and the same split picks the analytics name that getTitle returns. onRetry resends the
 * invitation, while hidePopup and onCancel both call cancelInvitation. Each request subscribes a
 * SafeCompletableObserver that puts its disposable into the presenter's disposables, dismisses the
 * screen on completion, and logs and updates the view on error. onStart listens for
 * resent-invitation notifications and shows a popup for them.
 */
package com.zenbetor.vicare.screen.settings.subscreen.users.detail

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.invitation.InvitationStatus
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Completable
import unnamed.InvitationRepository
import unnamed.NavigationManager
import unnamed.NotificationView2
import unnamed.PendingInvitation2
import unnamed.PopupNotificationRepository
import unnamed.PopupNotificationView
import unnamed.PopupNotificationView2
import unnamed.ResourceWrapper

internal class UserDetailPresenter(
    view: NotificationView2,
    private val invitation: Invitation,
    private val userManager: NavigationManager,
    private val invitationRepository: InvitationRepository,
    private val resources: ResourceWrapper,
    private val eventBus: PopupNotificationRepository
) : AbstractScreenPresenter<NotificationView2>(view), PopupNotificationView2 {

    /**
     * Only Pending and Accepted map to a name. Any other status gives null, so getTitle returns
     * null for it.
     */
    private val screenName: String? = when (invitation.status) {
        InvitationStatus.Pending -> "other_user_pending_detail"
        InvitationStatus.Accepted -> "other_user_detail"
        else -> null
    }

    override fun getTitle(): String? = screenName

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        when(invitation.status){
            InvitationStatus.Accepted -> {
                view.showTitledMessage(invitation.displayName, invitation.email)
                // The label and its enabled flag depend on status, and invitation.deletable
                // decides the flag in both branches.
                view.setEnabledState(resources.resources.getString(R.string.screen_settings_user_detail_buttonRemoveUser), invitation.deletable)
                view.dismissPopup()
                view.showUpdateDialog()
            }

            InvitationStatus.Pending -> {
                // Pending passes null in place of the display name, so only the email is supplied.
                view.showTitledMessage(null, invitation.email)
                view.setEnabledState(resources.resources.getString(R.string.screen_settings_cancel_pending_user_button_cancel), invitation.deletable)
                view.showMessage(invitation.email)
                view.showRetry()
            }

            else -> logger.logException(LoggingException("Unhandled invitation state $invitation"))
        }
    }

    /**
     * A popup delivered here is only removed from the repository, and nothing is shown.
     */
    override fun showPopup(notification: PopupNotification) {
        eventBus.removeNotification(notification)
    }

    override fun onRetry() {
        // The resend payload carries only the email, and the existing invitationId passed
        // alongside identifies the invitation.
        val pendingInvitation = PendingInvitation2(invitation.email)
        AnalyticsTracker.trackUserAction("other_user_detail_resend_invitation", AnalyticsNames.UserAction.PressButton, null)
        // The repository call goes through the base presenter's trackCompletable, and
        // Completable.wrap adapts the result so that it can take the observer.
        Completable.wrap(trackCompletable(invitationRepository.sendInvitationToEmail(invitation.invitationId, pendingInvitation)))
            .subscribe(SafeCompletableObserver().apply {
                // Storing the disposable in disposables ties the request's lifetime to the
                // presenter's other subscriptions.
                addDisposableConsumer { disposables.add(it) }
                // On success the screen closes through userManager, so the user returns to the
                // previous screen.
                addCompleteAction { userManager.dismissScreen() }
                addErrorConsumer { e ->
                    logger.error("Failed to resend invitation", e)
                    // A failed resend is logged and then hideEmptyState is called, and the screen
                    // stays open.
                    view.hideEmptyState()
                }
            })
    }

    override fun onConfirm() {
        // This only records analytics and toggles loading. The network calls run in
        // hidePopup and onCancel.
        when (invitation.status) {
            InvitationStatus.Pending -> {
                AnalyticsTracker.trackUserAction("other_user_detail_cancel_invitation", AnalyticsNames.UserAction.PressButton, null)
                view.hideLoading()
            }
            InvitationStatus.Accepted -> {
                AnalyticsTracker.trackUserAction("other_user_detail_delete_user", AnalyticsNames.UserAction.PressButton, null)
                view.showLoading()
            }
            else -> {
                logger.logException(LoggingException("Unhandled invitation state $invitation"))
            }
        }
    }

    override fun hidePopup() {
        // This sends the same analytics event as onConfirm's Pending branch.
        AnalyticsTracker.trackUserAction("other_user_detail_cancel_invitation", AnalyticsNames.UserAction.PressButton, null)
        Completable.wrap(trackCompletable(invitationRepository.cancelInvitation(invitation.invitationId)))
            .subscribe(SafeCompletableObserver().apply {
                addDisposableConsumer { disposables.add(it) }
                addCompleteAction { userManager.dismissScreen() }
                addErrorConsumer { error ->
                    logger.error("Failed to revoke pending invitation", error)
                    // A failed cancel keeps the screen open and calls hideRetry, whereas onCancel
                    // calls showEmptyState in the same case.
                    view.hideRetry()
                }
            })
    }

    /**
     * Accepted users are removed with the same cancelInvitation call as pending invitations. Only
     * the analytics event and the error view differ from hidePopup.
     */
    override fun onCancel() {
        // This sends the same analytics event as onConfirm's Accepted branch.
        AnalyticsTracker.trackUserAction("other_user_detail_delete_user", AnalyticsNames.UserAction.PressButton, null)
        Completable.wrap(trackCompletable(invitationRepository.cancelInvitation(invitation.invitationId)))
            .subscribe(SafeCompletableObserver().apply {
                addDisposableConsumer { disposables.add(it) }
                addCompleteAction { userManager.dismissScreen() }
                addErrorConsumer { error ->
                    logger.error("Failed to revoke access of accepted invitation", error)
                    // On error the screen is not dismissed, so the user can try the removal again.
                    view.showEmptyState()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // Only the first element of each emitted batch is examined, and the popup is shown only
        // when it equals the InvitationResent object. The subscription lives in disposables
        // alongside the request subscriptions.
        disposables.add(
            eventBus.getNotifications(PopupNotification.InvitationResent::class.java)
                .subscribeBy(
                    onError = { logger.logException(it) },
                    onNext = {
                        val notification = it.first()
                        if (notification == PopupNotification.InvitationResent) {
                            view.showPopup(notification, resources.resources.getString(R.string.info_invitation_resent_success))
                        }
                    })
        )
    }
}
