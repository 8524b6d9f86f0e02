/*
 * Turns connection status changes into alerts and handles the alert buttons.
 * onConnectionStatusChanged builds an alert only for error statuses, using the installation's
 * gateway group. It shows that alert only when it differs from the last one, which is kept in
 * currentAlert for onSecondary to reuse. The primary action tears down the session components and
 * returns to the dashboard.
 */
package unnamed

import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup

class ConnectionAlertPresenter(
    view: ConnectionAlertView,
    connectionManager: ConnectionManager,
    installationModelManager: InstallationModelManager,
    private val tracker: SessionGatewayLifecycle,
    private val router: NavigationManager,
) :
    BasePresenter<ConnectionAlertView>(installationModelManager, connectionManager, view),
    ViewCallbacks7 {
    override val backEnabled = true
    private var currentAlert: ConnectionAlert? = null

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        if (ConnectionAlertFactory.isErrorStatus(status)) {
            // The nullable cast lets a null model through, which gives a null group.
            val alert = ConnectionAlertFactory.createAlert(
                status,
                (getInstallationModel() as InstallationGatewayModel?)?.gatewayInfo?.group
            )

            // Comparing with the stored alert stops the same alert from being shown twice for
            // repeated error events. A null alert is stored as well, so a later real alert is
            // shown again.
            if (currentAlert != alert) {
                currentAlert = alert

                if (alert != null) {
                    when (alert) {
                        is ConnectionAlert.Image -> view.showImageAlert(alert)
                        is ConnectionAlert.Default -> view.showDefaultAlert(alert)
                        is ConnectionAlert.Restart -> view.showRestartAlert(alert)
                        is ConnectionAlert.DevicesOffline -> view.showDevicesOfflineAlert(alert)
                    }
                }

            }
        }
    }

    /**
     * With no stored alert this does nothing and returns Unit.
     */
    override fun onSecondary() = currentAlert?.let {

        it.eventNameFrontPageButton?.let { eventName ->
            AnalyticsTracker.trackUserAction(eventName, AnalyticsNames.UserAction.PressButton, null)
        }

        view.showAlert(it)
    } ?: Unit

    override fun onPrimary() {
        tracker.destroyComponent()
        tracker.clearComponents()
        router.navigateToDashboard()
    }

    override fun getTitle(): String? = null
}
