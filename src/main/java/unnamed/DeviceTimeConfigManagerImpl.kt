/*
 * Sets the clock of a newly added air purifier to the phone's current local time when its
 * installation is attached. The manager registers with the pausable lifecycle at construction;
 * onStart subscribes to installation events, onPause unsubscribes from them, and onResume removes
 * the lifecycle listener itself. Each time update runs as an Rx Completable whose disposable is
 * collected in pendingRequests, and detaching an installation clears that set, disposing any
 * request still in flight.
 */
package unnamed

import com.zenbetor.common.log.LogWriter
import com.zenbetor.common.log.Logger
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import io.reactivex.disposables.CompositeDisposable
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArraySet

class DeviceTimeConfigManagerImpl(
    private val lifecycle: PausableLifecycle,
    private val installationModelManager: InstallationModelManager,
    private val timeSyncService: PopupNotificationRepository
) : InstallationModelManager.Listener<GatewayModel>(), DeviceTimeConfigManager, ScreenLifecycle {

    private val pendingRequests = CompositeDisposable()

    init {
        lifecycle.addListener(this)
    }

    override fun onInstallationAttached(gatewayModel: GatewayModel) {
        val gatewayInfo = gatewayModel.gatewayInfo

        // Only gateways listed by recentlyAddedGatewayIds qualify, and of those only ones whose
        // airPurifier() is non-null; any other gateway is ignored.
        if (installationModelManager.recentlyAddedGatewayIds().contains(gatewayInfo.gatewayId)) {
            gatewayModel.airPurifier()?.let {
                LOG.debug("gateway was recently added and it's an AirPurifier, update device time")
                val completable = it.deviceFeatures.setDeviceTime(LocalDateTime.now())
                val observer = SafeCompletableObserver()
                // The subscription's disposable goes into pendingRequests so
                // onInstallationDetached can cancel it.
                observer.addDisposableConsumer(pendingRequests::add)
                observer.addCompleteAction { LOG.error("device time updated for AirPurifier: $gatewayInfo") }
                observer.addErrorConsumer { t -> LOG.error("Can't update device time for AirPurifier: $gatewayInfo", t) }
                completable.subscribe(observer)
            }
        }
    }

    override fun onInstallationDetached(gatewayModel: GatewayModel) {
        pendingRequests.clear()
    }

    override fun onStart() {
        installationModelManager.addListener(this)
    }

    override fun onStop() = Unit

    override fun onPause() {
        installationModelManager.removeListener(this)
    }

    override fun onResume() {
        lifecycle.removeListener(this)
    }

    companion object {
        @JvmField
        val LOG: TaggedLogger

        init {
            val writers: CopyOnWriteArraySet<LogWriter> = Logger.writers
            LOG = TaggedLogger("DeviceTimeConfigurationManagerImpl")
        }
    }
}
