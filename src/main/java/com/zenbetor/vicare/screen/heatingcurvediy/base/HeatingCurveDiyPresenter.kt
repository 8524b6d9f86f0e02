/*
 * Drives the heating-curve host view: it listens for popup notifications and chooses the graph's
 * start destination when visibility changes. onStart subscribes to the notification repository and
 * shows a message for FeedbackSent. setVisible hands the circuit index to the manager before
 * deciding the start destination. showPopup is called back by the view once the snackbar is shown,
 * and removes that notification from the repository.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.base

import android.text.SpannableString
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import io.reactivex.rxkotlin.subscribeBy
import unnamed.BasePresenter
import unnamed.NotificationView3
import unnamed.PopupListener2
import unnamed.PopupNotificationRepository
import unnamed.ScreenContext2

class HeatingCurveDiyPresenter(
    val gatewayService: HeatingCurveDiyManager,
    val notificationBus: PopupNotificationRepository,
    val resourceProvider: ScreenContext2,
    val circuitIndex: Int?,
    modelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: NotificationView3
) : BasePresenter<NotificationView3>(modelManager, connectionManager, view), PopupListener2 {

    /**
     * This screen has no title of its own.
     */
    override fun getTitle(): String? = null

    override fun onStart() {
        super.onStart()

        // Only the first notification in each emitted list is examined. The feedback-sent popup
        // appears only when that first item is FeedbackSent. Errors are logged.
        subscriptions.add(notificationBus.getNotifications(PopupNotification::class.java)
            .subscribeBy(onError = { logger.logException(it) },
                onNext = {
                    with(it.first()) {
                        // The first() call throws on an empty list, so each emission must contain
                        // at least one notification.
                        if (this == PopupNotification.FeedbackSent) {
                            view.showPopup(this, SpannableString(resourceProvider
                                .context.getString(R.string.heating_curve_diy_feedback_sent)))
                        }
                    }
                }))
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)

        // This runs on every call, even when the index is null, so the manager never keeps an
        // older circuit before loadSettings reads it.
        gatewayService.circuitId = circuitIndex
        // Because of short-circuiting, loadSettings runs only for a non-null index. If the index
        // is 2 and loadSettings returns true, the graph starts at welcomeBack even when visible is
        // false. If the index is null and visible is true, the default start is used. If the index
        // is null and visible is false, nothing is set.
        if (circuitIndex != null && gatewayService.loadSettings()) {
            view.setBadgeCount(R.id.welcomeBack)
        } else if (visible) {
            view.setBadgeCount(null)
        }
    }

    override fun showPopup(notification: PopupNotification) {
        // Removing the notification stops the same popup from being shown again.
        notificationBus.removeNotification(notification)
    }
}
