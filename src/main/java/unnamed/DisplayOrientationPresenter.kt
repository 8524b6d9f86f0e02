/*
 * Presents the display-orientation choice for one Zigbee device. Each selection replaces the
 * parcelable viewState and toggles the view's enabled state. setGatewayModel looks the device up
 * and subscribes to its node, while onStart5 writes the selected mode to the device. Completion
 * goes to a router action, errors go to a dispatcher callback, and onStop5 hides the spinner.
 */
package unnamed

import android.content.res.Resources
import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.etrv.displayorientation.ZigbeeDisplayOrientationScreen.ViewState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import unnamed.CompletableTransformers.applySchedulers
import unnamed.DispatchAction2 as ModelUpdateCallback

class DisplayOrientationPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: AlertView2,
    var viewState: ViewState,
    val router: NavigationManager,
    val resources: Resources
) : GatewayModelPresenter<AlertView2>(installationModelManager, connectionManager, view),
    ZigbeeOrientationPresenter {

    /**
     * Captured once from the initial state, and every later viewState copy carries the same id.
     */
    val deviceId = viewState.deviceId

    /**
     * Baseline the selection is compared against; it starts as normal.
     */
    var orientationMode: DisplayOrientationMode = DisplayOrientationMode.normal

    override fun getTrackingName(): String = "thermostat_display_orientation"

    override fun onOrientationSelected(item: ZigbeeDisplayOrientationItem) {
        val orientationMode = item.displayOrientationMode
        // Only the selected mode changes while id and tag carry over, so saveState returns the
        // latest choice.
        viewState = ViewState(
            viewState.deviceId,
            viewState.displayOrientationTag,
            orientationMode
        )

        view.showTariffs(item)
        // The view is enabled only when the choice differs from the baseline, so choosing normal
        // against a normal baseline disables it.
        view.setEnabled(orientationMode != this.orientationMode)
    }

    override fun saveState(): Parcelable = viewState

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        // A missing device or default value closes the screen instead of subscribing.
        val device = gatewayModel.features().findDevice(deviceId)
        val eTrv = device?.getDefaultValue()
        if (eTrv != null) {
            addSubscription(eTrv.createNode(ModelUpdateCallback(3, this, eTrv)))
        } else {
            router.dismissScreen()
            logger.log("Model not available at the moment")
        }
    }

    override fun onStart5() {
        var request = (getInstallationModel() as DefaultGatewayModel?)?.featureSet?.findDevice(deviceId)?.getDefaultValue()

        // Nothing is sent when the model, device or its default value is missing.
        request?.let {
            Completable.wrap(applySchedulers(it.setDisplayOrientation(viewState.selectedMode)))
                .subscribe(
                    SafeCompletableObserver().apply {
                        addDisposableConsumer(Consumer {
                            // The disposable is added to disposables as soon as the subscription
                            // starts.
                            disposables.add(
                                it
                            )
                        })
                        addCompleteAction(ActionRunnable10(router, 9))
                        addErrorConsumer(CallbackDispatcher(this@DisplayOrientationPresenter, 26))
                    }
                )
        }
    }

    override fun onStop5() = view.hideSpinner()
}
