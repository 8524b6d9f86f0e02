/*
 * Drives the screen that explains repeating the heating-curve optimisation, logging an analytics
 * event for each user action. Confirming closes the information. Completing the current iteration
 * calls the manager inside the block given to the inherited refreshHeatingCurve and then queues a
 * Cancelled popup. Each visibility change reloads the shown content from the locator.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.repeatinfo

import unnamed.NavigationManager
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import unnamed.PopupNotificationRepository as PopupNotificationManager
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import javax.inject.Inject
import locator.HeatingCurveDiyLocator
import presenter.BasePresenter

/**
 * Only the locator and the notification manager are kept here; the other dependencies go to the
 * base presenter in its own order.
 */
internal class HeatingCurveDiyRepeatInfoPresenter @Inject constructor(
        installationModelManager: InstallationModelManager,
        connectionManager: ConnectionManager,
        navigationManager: NavigationManager,
        view: HeatingCurveDiyRepeatInfoContract.View,
        heatingCurveDiyManager: HeatingCurveDiyManager,
        private val heatingCurveDiyLocator: HeatingCurveDiyLocator,
        private val notificationManager: PopupNotificationManager
) : BasePresenter<HeatingCurveDiyRepeatInfoContract.View>(
        heatingCurveDiyManager,
        navigationManager,
        installationModelManager,
        connectionManager,
        view
), HeatingCurveDiyRepeatInfoContract.Presenter {

    override fun onRepeatInfoDoneClicked() {
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_repeat_info_done")
        getView().closeRepeatInfo()
    }

    override fun completeCurrentIteration() {
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_repeat_info_current_iteration")
        // The manager call comes first in this block, so the Cancelled popup is queued only after
        // completeCurrentIteration returns without throwing.
        refreshHeatingCurve {
            getHeatingCurveDiyManager().completeCurrentIteration()
            notificationManager.addNotification(PopupNotification.Cancelled)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // The base handling runs first; the content is then fetched again on every change, whether
        // the screen became visible or hidden.
        super.onVisibilityChanged(visible)
        getView().showContent(heatingCurveDiyLocator.getContent(7))
    }

    override val screenName: String
        get() = "heating_curve_diy_repeat_information"

    companion object
}
