/*
 * Drives the backend maintenance screen: on start it shows the message, title and illustration for
 * the status held in the initial view state, then listens for backend status changes until stop. A
 * status that differs from that initial one ends the screen. It can be pushed to the listener or
 * fetched when the screen is dismissed (tracked as a try-again click). Either way, the session
 * gateway component is rebuilt and the view is asked to retry. Listener registration in onStart
 * pairs with removal in onStop, and the fetch subscription is disposed on stop.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.maintenance.BackendMaintenanceScreen
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.status.BackendStatusManager
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus

class BackendMaintenancePresenter(
    screen: ConnectionView,
    private val initialViewState: BackendMaintenanceScreen.ViewState,
    private val statusMapper: BackendStatusMapper,
    private val backendStatusProvider: BackendStatusManager,
    private val navigator: SessionGatewayLifecycle,
    private val environmentProvider: EnvironmentHolder
) : AbstractScreenPresenter<ConnectionView>(screen), ProcessScreenView, BackendStatusManager.BackendStatusListener {

    private val currentViewState = initialViewState

    override fun getTitle(): String = "backend_maintenance"

    override fun onStart() {
        super.onStart()
        val status = initialViewState.initialBackendStatus
        view.showMessage(statusMapper.messageFor(status))
        view.showTitle(statusMapper.titleFor(status))
        // UnderMaintenance gets the maintenance illustration. Every other status falls back to
        // the generic error illustration.
        view.setProgress(
            when (status) {
                CurrentBackendStatus.UnderMaintenance -> R.drawable.ic_illustration_backend_maintenance
                else -> R.drawable.ic_illustration_geofencing_generic_error
            }
        )
        // Registered only after the view is filled, so later updates can only navigate away;
        // removed again in onStop.
        backendStatusProvider.addNetworkListener(this)
    }

    override fun onStop() {
        backendStatusProvider.removeNetworkListener(this)
        super.onStop()
    }

    override fun onUpdate() {
    }

    override fun onDismiss() {
        AnalyticsTracker.trackNamed("backend_maintenance_action", "try_again_clicked")
        backendStatusProvider
            .fetchBackendStatus(environmentProvider.getEnvironment())
            .subscribe(SafeSingleObserver<StatusUpdate>().apply {
                addDisposableConsumer { disposeOnStop(it) }
                // Only a change away from the initially shown status leaves the screen; fetching
                // the same status again does nothing.
                addSuccessConsumer { newStatus ->
                    if (newStatus.status != initialViewState.initialBackendStatus)
                        resetBackendAndShowPreLogin()
                }
                addErrorConsumer { t ->
                    logger.error("Error fetching backend status %s", t)
                }
            })
    }

    /**
     * Always returns the initial view state, since currentViewState is a val and is never
     * reassigned.
     */
    override fun saveState(): Parcelable = currentViewState

    override fun onBackendStatusChanged(update: StatusUpdate?) {
        if (update != null
            && update.status != initialViewState.initialBackendStatus
        ) {
            resetBackendAndShowPreLogin()
        }
    }

    /**
     * The component is destroyed, then created again, and only after that does the view retry.
     */
    private fun resetBackendAndShowPreLogin(){
        navigator.destroyComponent()
        navigator.create()
        view.onRetry()
    }
}
