/*
 * Keeps the thermostat settings screen in sync with a gateway model. When setGatewayModel receives
 * the model, it subscribes to the heating system, appliances, devices and optional device-failure
 * streams, and each emission folds one field into an immutable ViewState. updateState pushes a
 * changed state to the view through renderState. consumeGatewayModel registers a render callback
 * with the listener store, and setGatewayModel removes it again on both of its paths, so the
 * registration lasts only until the model arrives. Clicks come back as onConfirm, which opens all
 * devices, and onAddDevice, which loads the installation and navigates to its add-device element.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import unnamed.BasePresenter
import unnamed.ConfirmationListener
import unnamed.ListenerStore
import unnamed.NavigationManager
import unnamed.PendingDeviceChecker
import unnamed.ThermostatStateMapper
import unnamed.ThermostatViewContract
import io.reactivex.rxkotlin.plusAssign
import unnamed.observe

class ViCareThermostatPresenter(
    connectionManager: ConnectionManager,
    view: ThermostatViewContract,
    installationModelManager: InstallationModelManager,
    private val navigator: NavigationManager,
    private val stateMapper: ThermostatStateMapper,
    private val listenerRegistry: ListenerStore,
    private val dataStore: PendingDeviceChecker
) : BasePresenter<ThermostatViewContract>(installationModelManager, connectionManager, view), ConfirmationListener {

    /**
     * Starts from what the state mapper returns for a null heating system, with every flag false,
     * so the view has something to render before any stream emits.
     */
    private var state: ViewState = ViewState(stateMapper.map(null), false, false, false, false)

    /**
     * Held in a field so removeListener receives the very instance that addListener got; when
     * called, it renders whatever state holds at that moment.
     */
    private val dispatcher: () -> Unit = { renderState(state) }

    override fun getTitle(): String = "src_lite_overview"

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        val heatingSystem = gatewayModel.heatingSystem()
        // Without a heating system the callback is dropped and the user is sent back before any
        // stream is subscribed.
        if (heatingSystem == null) {
            listenerRegistry.removeListener(dispatcher)
            navigator.navigateBack()
            return
        }

        // Each emission replaces only its own field through copy, so the streams can arrive in any
        // order without overwriting each other's values.
        disposables += heatingSystem
            .observe {
                updateState(state.copy(regulationMode = stateMapper.map(it)))
            }

        disposables.add(gatewayModel.appliances()
            .observe {
                updateState(state.copy(missingSensorAlertVisible = dataStore.isSensorMissing(it, gatewayModel)))
            })

        disposables.add(gatewayModel.devices()
            .observe {
                updateState(state.copy(allDevicesVisible = it.hasOnlineDevices))
            })

        // deviceFailures may be null, and then isErrorVisible and isWarningVisible keep their
        // initial false values.
        gatewayModel.deviceFailures()?.let { deviceFailureManager ->
            disposables.add(deviceFailureManager
                .observe {
                    updateState(state.copy(
                        isErrorVisible = it.isReportingFailure,
                        isWarningVisible = it.isReportingWarning
                    ))
                })
        }

        listenerRegistry.removeListener(dispatcher)
    }

    override fun consumeGatewayModel(): GatewayModel {
        listenerRegistry.addListener(dispatcher)
        return super.consumeGatewayModel()
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        // Every status except Online triggers navigateToElement with null.
        if (status != ConnectionManager.Status.Online) {
            navigator.navigateToElement(null)
        }
    }

    private fun renderState(state: ViewState) {
        with(view) {
            showError(state.regulationMode)
            setEnabled(state.allDevicesVisible)
            setLoading(state.missingSensorAlertVisible)

            // An error takes priority over a warning: a failure state that reports both shows only
            // the error badge.
            if (state.isErrorVisible) {
                showErrorState()
            } else if (state.isWarningVisible) {
                showLoading()
            } else {
                onBack()
            }
        }
    }

    private fun updateState(newState: ViewState) {
        // Data class equality skips redundant renders: if devices emits hasOnlineDevices = true
        // while allDevicesVisible is already true, the copy equals state and the view is left
        // untouched.
        if (newState != state) {
            state = newState
            renderState(newState)
        }
    }

    override fun onConfirm() {
        navigator.openAllDevices()
    }

    /**
     * ConfirmationListener's second action on this screen is the add-device button (ClickRouter
     * kind 3 calls it for ViCareThermostatFragment, whose addDeviceFab calls onAddDevice).
     */
    override fun onCancel() {
        onAddDevice()
    }

    fun onAddDevice() {
        AnalyticsTracker.trackUserAction("src_lite_add_component", AnalyticsNames.UserAction.PressRow, null)

        // The Single goes through withProgressBar, and its subscription is handed to
        // disposeOnStop; success navigates to the installation's addDeviceElement, and failures go
        // to handleError.
        installationModelManager.loadInstallation()
            .compose(::withProgressBar)
            .map { it.addDeviceElement }
            .subscribe(SafeSingleObserver<Any>().apply {
                addDisposableConsumer(::disposeOnStop)
                addSuccessConsumer { navigator.navigateToElement(it) }
                addErrorConsumer { handleError(it) }
            })
    }

    override fun onStart() {
        super.onStart()

        // Bypasses updateState's equality check, so the view receives the current state on every
        // start even if nothing changed while it was stopped.
        renderState(state)
    }

    private data class ViewState(
        val regulationMode: String,
        val allDevicesVisible: Boolean,
        val missingSensorAlertVisible: Boolean,
        val isErrorVisible: Boolean,
        val isWarningVisible: Boolean,
    )
}
