/*
 * Drives an installation screen on resume. It reads stored geofencing settings and applies them to
 * the view when present; otherwise it looks up devices to offer against the loaded gateway.
 * Subscriptions go through addSubscription, and errors from the settings read go to the error
 * screen. onGatewayLoaded is the subclass hook that runs after a gateway is set.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.Completable

abstract class BaseInstallationPresenter<V : InstallationView>(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: V,
    val dataSource: GeofencingRepository
) : ScreenViewModelBase<V>(installationModelManager, connectionManager, view), ResumablePresenterView {

    /**
     * Only applyGeofencingSettings sets this, always to true, and nothing in this class resets it.
     * Once it is true, an empty settings read on a later resume no longer starts the device
     * lookup.
     */
    var geofencingApplied = false

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        // The model is stored before the hook runs, so onGatewayLoaded can already read it.
        onGatewayLoaded()
    }

    abstract fun onGatewayLoaded()

    final override fun onResume() {
        dataSource.contractor().subscribe(
            SafeMaybeObserver<GeofencingSettings>()
                .addSuccessConsumer { settings ->
                    applyGeofencingSettings(
                        settings
                    )
                }
                .addEmptyAction {
                    if (!geofencingApplied) {
                        createDeviceStream().subscribe()
                            .let(::addSubscription)
                    }
                }
                .addDisposableConsumer { d ->
                    addSubscription(d)
                }
                .addErrorConsumer(::navigateToErrorScreen))
    }

    open fun applyGeofencingSettings(settings: GeofencingSettings) {
        geofencingApplied = true
        view.setGeofencingActive(settings.isActive, true)
    }

    final override fun onPause() {
        view.dismissGeofencingNotice()
    }

    fun createDeviceStream(): Completable {
        var deviceOffered = false
        return dataSource.devices()
            .doOnSuccess { devices ->
                view.deviceDismissed()
                // The model is copied into a local so the null check holds for the whole block.
                // Because deviceDismissed has already run above, any earlier offer is cleared
                // before a new one is made. For example, three selectable devices give
                // deviceDetected(first, true).
                val gateway = gatewayModel
                if (gateway != null && devices != null && devices.isNotEmpty()) {
                    val selectedDevices = gateway.devicesToOffer(devices)
                    if (selectedDevices.isNotEmpty()) {
                        view.deviceDetected(selectedDevices.first(), selectedDevices.size > 1)
                        deviceOffered = true
                    }
                }
            }
            .ignoreElement()
            .andThen(Completable.fromAction {
                // Runs once the lookup completes, whether or not a device was offered.
                // It dismisses only when no device was offered.
                if (!deviceOffered) {
                    view.deviceDismissed()
                }
            })
    }
}
