/*
 * Handles the two actions on the screen shown once a do-it-yourself heating-curve optimisation is
 * done, logging an analytics event for each. Finishing calls the manager's finishOptimisation and
 * queues a Confirmed popup, both inside the block handed to the inherited refreshHeatingCurve.
 * Asking for feedback only tells the view to show its retry state.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone

import unnamed.NavigationManager
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import unnamed.PopupNotificationRepository as PopupNotificationManager
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import javax.inject.Inject
import unnamed.HeatingCurvePresenter as BasePresenter

/**
 * Every constructor argument except the notification manager goes straight to the base presenter,
 * which takes them in its own order rather than the order received here.
 */
internal class HeatingCurveDiyOptimisationDonePresenter @Inject constructor(
        navigationManager: NavigationManager,
        heatingCurveDiyManager: HeatingCurveDiyManager,
        installationModelManager: InstallationModelManager,
        connectionManager: ConnectionManager,
        private val notificationManager: PopupNotificationManager,
        view: HeatingCurveDiyOptimisationDoneContract.View
) : BasePresenter<HeatingCurveDiyOptimisationDoneContract.View>(
        heatingCurveDiyManager,
        navigationManager,
        installationModelManager,
        connectionManager,
        view
), HeatingCurveDiyOptimisationDoneContract.Presenter {

    override fun doneClicked() {
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_optimisation_done_finish")
        // The finish call and the popup run only as part of this block, so when they happen is
        // decided by refreshHeatingCurve.
        refreshHeatingCurve {
            getHeatingCurveDiyManager().finishOptimisation()
            notificationManager.addNotification(PopupNotification.Confirmed)
        }
    }

    override fun onFeedbackClicked() {
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_optimisation_done_feedback")
        getView().showRetry()
    }

    override fun getScreenName(): String =
        "heating_curve_diy_optimisation_done"
}
