/*
 * Drives the screen that prepares a room-control device for commissioning. What the view shows
 * depends on the gateway model's learning flow state and on the device model selected in
 * SrcCommissioningManager. onStart and checkPreconditions choose between the device-specific
 * preparation message, a wait or retry hint, and a not-connected state. runPreparation and
 * observeCommissioning build an ordered chain of deferred activation steps through buildSteps and
 * subscribe to it. Each subscription is added to the shared disposables, and every error goes to
 * onError. The installation model is re-read as an InstallationGatewayModel on each check, so
 * every decision uses its current state.
 */
package unnamed

import com.zenbetor.common.exceptions.UnsupportedCaseException
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideType
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.TcuCapability
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.internal.operators.completable.CompletableConcatIterable

class SrcCommissioningPresenter2
constructor(
    userGuideView: UserGuideView2,
    connectionManager: ConnectionManager,
    installationModelManager: InstallationModelManager,
    val srcCommissioningManager: SrcCommissioningManager
) : BasePresenter<UserGuideView2>(
    installationModelManager = installationModelManager,
    connectionManager = connectionManager,
    view = userGuideView
), SrcCommissioningContract {

    override fun getTitle(): String = "src_commissioning_device_preparation"

    // This is the error handler for both subscriptions. It hides every view part before showing
    // the error state.
    fun onError(e: Throwable) {
        logger.error("Something went wrong $e", e)
        view.hideAll()
        view.showError()
    }

    // Unlike runPreparation, this does not show progress when it subscribes. Progress is only
    // turned off on completion.
    override fun observeCommissioning() {
        buildSteps(isGatewayConnected(), hasRemoteControlCapability())
            .subscribe(SafeCompletableObserver().apply {
                addDisposableConsumer { disposables.add(it) }
                addErrorConsumer { onError(it) }
                addCompleteAction { view.setProgressVisible(false) }
            })
    }

    override fun onCancel() {
        view.close()
    }

    // Clears the view state and the loading flag before rerunning preparation.
    override fun resetAndRetry() {
        view.resetState()
        view.setLoading(false)
        runPreparation()
    }

    override fun checkPreconditions() {
        val isGatewayConnected = isGatewayConnected()

        val hasActiveScan =
            (installationModel as InstallationGatewayModel?)?.deviceRegistry?.learningFlow?.active == true
        val hasActiveScanValidSession =
            (installationModel as InstallationGatewayModel?)?.deviceRegistry?.learningFlow?.connected == true
        val isScanExecutable =
            (installationModel as InstallationGatewayModel?)?.deviceRegistry?.learningFlow
                ?.acceptsStatus(CommandStatus.IsExecutable) == true

        // The not-connected state is shown only when the flow is enabled and either no scan is
        // active, or an active scan has neither a connected session nor an executable status. For
        // example, enabled, active, not connected and executable gives the preparation message. A
        // flow that is not enabled always gives the preparation message.
        if (isGatewayConnected &&
            (!hasActiveScan || (!hasActiveScanValidSession && !isScanExecutable))
        ) {
            view.showNotConnected()
            return
        }

        showPreparationMessage()
    }

    // Chooses which steps run, and in what order, from the two flags. Each step is deferred, so
    // its source is only created when the concatenation subscribes to it. For example,
    // connected=false and remote=true runs only the remote controller step. With both flags false,
    // the chain is one already-complete Completable, so it finishes at once.
    fun buildSteps(isGatewayConnected: Boolean, hasRemoteControl: Boolean): CompletableConcatIterable {
        val preparationDevicesStep = Completable.defer { activatePreparationDevices() }
        val learnRemoteControlStep = Completable.defer { activateWirelessRemoteController() }

        return CompletableConcatIterable(
            when {
                isGatewayConnected && hasRemoteControl -> {
                    listOf(preparationDevicesStep, learnRemoteControlStep)
                }

                isGatewayConnected && !hasRemoteControl -> {
                    listOf(preparationDevicesStep)
                }

                !isGatewayConnected && hasRemoteControl -> {
                    listOf(learnRemoteControlStep)
                }

                else -> {
                    listOf(Completable.complete())
                }
            }
        )
    }

    // Activates the low power radio for device learning; ActivationCallable kind 1 holds the steps
    // and completes at once when the learning flow is already enabled and active.
    fun activatePreparationDevices(): CompletableSource =
        ActivationCallable(this, 1).call() as CompletableSource

    // Activates the wallbox's wireless remote controller; ActivateWirelessRemoteCallable kind 0
    // holds the steps and completes at once when it is already connected and active.
    fun activateWirelessRemoteController(): CompletableSource =
        ActivateWirelessRemoteCallable(this, 0).call() as CompletableSource

    // The flags are read at call time, so a retry picks up changes in the model. Progress is shown
    // on subscribe and hidden on dispose, on termination and on completion.
    fun runPreparation() {
        val isGatewayConnected = isGatewayConnected()
        val hasRemoteControl = hasRemoteControlCapability()

        Completable.wrap(buildSteps(isGatewayConnected, hasRemoteControl).wrapSteps())
            .doOnSubscribe { view.setProgressVisible(true) }
            .doOnDispose { view.setProgressVisible(false) }
            .doOnTerminate { view.setProgressVisible(false) }
            .subscribe(SafeCompletableObserver().apply {
                addDisposableConsumer { disposables.add(it) }
                addErrorConsumer { onError(it) }
                addCompleteAction { view.setProgressVisible(false) }
            })
    }

    // The gateway counts as connected only when the learning flow is enabled. A null model,
    // registry or flow counts as not connected.
    fun isGatewayConnected(): Boolean {
        return (installationModel as InstallationGatewayModel?)
            ?.deviceRegistry
            ?.learningFlow
            ?.enabled == true
    }

    // True only when the selected device is RemoteControl and the wallbox's TCU capabilities
    // include WirelessRemoteController. Any other model, or a null anywhere in the chain, gives
    // false.
    fun hasRemoteControlCapability() = srcCommissioningManager.deviceModel
        .takeIf { deviceModel -> deviceModel == SrcCommissioningManager.DeviceModel.RemoteControl }
        ?.run {
            ((installationModel as InstallationGatewayModel?)
                ?.wallboxModel
                ?.featureDelegate
                ?.tcuCapabilities
                ?.contains(TcuCapability.WirelessRemoteController) == true)
        } ?: false

    fun showPreparationMessage() {
        // A null model throws UnsupportedCaseException. Any unlisted model calls
        // Checks.unexpectedBranch and returns without touching the view.
        val preparationMessage = when (val deviceModel = srcCommissioningManager.deviceModel) {
            SrcCommissioningManager.DeviceModel.ViCareThermostat ->
                R.string.screen_srcCommissioning_thermostatPreparation_message_decolored

            SrcCommissioningManager.DeviceModel.ViCareClimateSensor ->
                R.string.screen_srcCommissioning_climateSensorPreparation_message_decolored

            SrcCommissioningManager.DeviceModel.ViCareCO2Sensor ->
                R.string.screen_srcCommissioning_co2sensorPreparation_message_decolored

            SrcCommissioningManager.DeviceModel.ViCareRepeater ->
                R.string.screen_srcCommissioning_zenbetorRepeaterPreparation_message_decolored

            SrcCommissioningManager.DeviceModel.UbisysRepeater ->
                R.string.screen_srcCommissioning_ubisysRepeaterPreparation_message_decolored

            SrcCommissioningManager.DeviceModel.RemoteControl ->
                R.string.screen_srcCommissioning_remoteControlPreparation_message_brand_zenbetor_decolored

            SrcCommissioningManager.DeviceModel.ViCareFloorThermostat ->
                R.string.screen_srcCommissioning_floorThermostatPreparation_message_brand_zenbetor_decolored

            null -> throw UnsupportedCaseException(deviceModel as SrcCommissioningManager.DeviceModel?)

            else -> {
                Checks.unexpectedBranch()
                return
            }
        }
        view.setMessage(preparationMessage)
        view.showPreparing()
        view.setProgressVisible(false)
        // setLoading gets false for the CO2 sensor, remote control and floor thermostat, and true
        // for every other model.
        view.setLoading(
            when (srcCommissioningManager.deviceModel) {
                SrcCommissioningManager.DeviceModel.ViCareCO2Sensor,
                SrcCommissioningManager.DeviceModel.RemoteControl,
                SrcCommissioningManager.DeviceModel.ViCareFloorThermostat
                -> false

                else -> true
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Covers only an enabled flow. Waiting and retry both clear the message and show progress,
        // and they differ only in which hint appears.
        if ((installationModel as InstallationGatewayModel?)?.deviceRegistry?.learningFlow?.enabled == true) {
            (installationModel as InstallationGatewayModel?)
                ?.deviceRegistry
                ?.learningFlow
                ?.also { learningFlow ->
                    when {
                        learningFlow.active && learningFlow.connected -> {
                            // connected and connection to the gateway is ok - we can go on with commissioning
                            showPreparationMessage()
                        }
                        learningFlow.active && learningFlow.acceptsStatus(CommandStatus.IsExecutable) -> {
                            // we are not connected or connection to the gateway is NOT ok - let's wait for the gateway connection
                            view.setLoading(false)
                            view.setProgressVisible(true)
                            view.showConnectionWaiting()
                            view.setMessage(null)
                        }
                        else -> {
                            view.setLoading(false)
                            view.setProgressVisible(true)
                            view.setMessage(null)
                            view.showRetryHint()
                        }
                    }
                }
            // Returning here keeps the preparation message below from also being shown for an
            // enabled flow.
            return
        }
        showPreparationMessage()
    }

    // Only four models have a user guide. Any other value, such as remote control, CO2 sensor or
    // floor thermostat, throws UnsupportedCaseException.
    override fun openUserGuide() {
        (when (val deviceModel = srcCommissioningManager.deviceModel) {
            SrcCommissioningManager.DeviceModel.ViCareThermostat ->
                UserGuideType.ThermostatPreparation

            SrcCommissioningManager.DeviceModel.ViCareClimateSensor ->
                UserGuideType.ClimateSensorPreparation

            SrcCommissioningManager.DeviceModel.ViCareRepeater ->
                UserGuideType.ZenbetorRepeaterPreparation

            SrcCommissioningManager.DeviceModel.UbisysRepeater ->
                UserGuideType.UbisysRepeaterPreparation

            else ->
                throw UnsupportedCaseException(deviceModel)
        })
            .run { view.showUserGuide(this) }
    }

    // Unlike resetAndRetry, this reruns the steps without resetting the view state or the loading
    // flag.
    override fun retry() {
        runPreparation()
    }
}
