/*
 * Drives the battery capacity settings screen for the vehicle charging station that
 * chargingStationId selects in the attached gateway. After attach, it follows the station's
 * battery capacity feature and copies the device value into the view state. Each edit goes through
 * onBatteryCapacityChanged, which checks the text against the feature's constraints and sets the
 * save button. onSaveClicked sends the text held in the view state as a set-value command, then
 * closes the screen or shows an error dialog. Every view state push is made under a lock on the
 * presenter, so copy-and-emit steps do not interleave.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.mvi.ViewIntent.NoopIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacity
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

class BatteryCapacityPresenter(
    state: VCSBatteryCapacity.ViewState,
    installationModelManager: InstallationModelManager,
    val navigator: NavigationManager,
    val resources: Resources,
    val chargingStationId: String,
    connectionManager: ConnectionManager
) : AttachedInstallationViewModel<VCSBatteryCapacity.ViewState>(
    state,
    NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager
), VCSBatteryCapacityActions {

    override fun onInstallationAttached(attachedAt: GatewayModel) {
        super.onInstallationAttached(attachedAt)
        // If the station or its feature is missing, the screen cannot work, so it is closed after
        // logging.
        val model = attachedAt.vehicleStations[chargingStationId]
        val feature = model?.batteryCapacityFeature()
        if (feature != null) {
            // Each device update overwrites the displayed capacity, so an update that arrives
            // during typing replaces the typed text; a null value becomes an empty string.
            val disposable = feature.observe { updatedFeature ->
                synchronized(this) {
                    viewStateSubject.onNext(
                        viewState.copy(
                            batteryCapacity = updatedFeature.currentValue?.value?.toString().orEmpty()
                        )
                    )
                }
            }
            disposables.add(disposable)
        } else {
            logError("Illegal state, vcs model is unavailable", log)
            navigator.dismissScreen()
        }
    }

    override fun onBackClicked() {
        navigator.dismissScreen()
    }

    /**
     * Derives only the error message and the save button from the raw input; the caller sets
     * batteryCapacity itself. Saving needs a value that parses, differs from the device value and
     * lies within min..max inclusive. Example with constraints 10..100 and current 40: "40" gives
     * no error and a disabled button; "120" gives the error with 10 and 100 filled in; "" gives no
     * error and a disabled button.
     */
    fun buildViewState(
        input: String,
        constraints: IntConstraints,
        currentCapacity: Int?
    ): VCSBatteryCapacity.ViewState {
        return input.toIntOrNull().let { value ->
            val valueDiff = (currentCapacity != value)
            val valueOutOfBounds = value?.let { it < constraints.min || it > constraints.max }
            val valueOutOfBoundsBool: Boolean = valueOutOfBounds ?: false
            val valueDefined = value != null
            val saveButtonEnabled = valueDiff && valueDefined && !valueOutOfBoundsBool
            val errorMessage = if (valueOutOfBoundsBool) {
                resources.getStringSafe(
                    R.string.screen_smartChargingSettings_batteryCapacity_error,
                    constraints.min,
                    constraints.max
                )
            } else {
                null
            }
            viewState.copy(
                errorMessage = errorMessage,
                saveButtonEnabled = saveButtonEnabled
            )
        }
    }

    override fun onSaveClicked() {
        // Reads the latest cached model. If the station is gone, the click does nothing.
        val model = installationModel.current()?.vehicleStations?.get(chargingStationId)
        val feature = model?.batteryCapacityFeature()
        if (feature != null) {
            // The view state only ever holds digits or empty text, so an empty field yields null
            // here and only an error is logged.
            val newCapacity = viewState.batteryCapacity.toIntOrNull()
            if (newCapacity != null) {
                if (feature.hasCommandStatus(CommandStatus.IsExecutable)) {
                    val featureProvider = feature.featureProvider
                    // Looks the feature up again through its provider by gateway, device and
                    // registry descriptor. The command then runs on the provider's feature object.
                    val observableFeature = featureProvider.getFeatureAtAddress(
                        featureProvider.gatewayId,
                        feature.deviceId,
                        FeatureRegistry.vehicleChargingStation.batteryCapacity
                    )
                    // A missing feature object becomes a failing Completable, so it takes the same
                    // error-dialog path as a failed command.
                    val result = observableFeature.feature?.let { realFeature ->
                        executeFeatureCommand(observableFeature, realFeature, realFeature.setValue(newCapacity))
                    } ?: Completable.error(
                        FeatureException("Feature was null, name: ${observableFeature.descriptor.name}")
                    )
                    // On failure the typed value stays in place, so the user can retry.
                    val observer = result.subscribe(
                        { navigator.dismissScreen() },
                        {
                            synchronized(this) {
                                viewStateSubject.onNext(viewState.copy(errorDialogVisible = true))
                            }
                        }
                    )
                    // stopDisposables may refuse new entries with IllegalStateException. The
                    // subscription is then disposed at once, so it cannot outlive the screen.
                    try {
                        stopDisposables.add(observer)
                    } catch (e: IllegalStateException) {
                        observer.dispose()
                        log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                    }
                } else {
                    logError(
                        "Illegal state, was ready to set the value but the command is not executable",
                        log
                    )
                }
            } else {
                logError(
                    "Illegal state, was ready to set the value but the value does not exist",
                    log
                )
            }
        }
    }

    override fun onErrorDialogDismissed() {
        synchronized(this) {
            viewStateSubject.onNext(viewState.copy(errorDialogVisible = false))
        }
    }

    override fun onBatteryCapacityChanged(inputString: String) {
        val model = installationModel.current()?.vehicleStations?.get(chargingStationId)
        val feature = model?.batteryCapacityFeature()
        if (feature != null) {
            // Only non-negative integers or empty text are accepted. Text such as "-5" or "12a" is
            // dropped, and the view state keeps its last accepted text.
            if (inputString.toIntOrNull()?.let { it >= 0 } == true || inputString.isEmpty()) {
                val constraints = feature.constraints
                val currentCapacity = feature.currentValue
                if (constraints != null) {
                    // The raw text is stored after validation, so "007" stays as typed while the
                    // checks use 7.
                    val newState = buildViewState(
                        input = inputString,
                        constraints = constraints,
                        currentCapacity = currentCapacity?.value
                    ).copy(batteryCapacity = inputString)
                    synchronized(this) {
                        viewStateSubject.onNext(newState)
                    }
                } else {
                    logError(
                        "Illegal state, feature is incomplete, the constraints are null",
                        log
                    )
                }
            }
        }
    }
}
