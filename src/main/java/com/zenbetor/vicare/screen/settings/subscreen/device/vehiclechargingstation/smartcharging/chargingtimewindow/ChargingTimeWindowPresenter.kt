/*
 * Presenter for the screen that picks a smart-charging time window value for the vehicle charging
 * station identified by deviceId. When the installation attaches, it subscribes to that station's
 * smart-charging setting only if the setting is enabled, and otherwise dismisses the screen. Each
 * selection updates the view state with the chosen pair, the matching information card and whether
 * the save button is enabled. onBackClicked checks the model, the selected value and the command
 * status before it schedules the write through invokeCallback. Every read of smartChargingModel
 * looks the model up again from the current gateway, so no model reference is cached between
 * calls.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import unnamed.AttachedInstallationViewModel
import unnamed.ChargingStationIcons
import unnamed.IntNumberSetting
import unnamed.NavigationManager
import unnamed.VehicleChargingSmartChargingModel

class ChargingTimeWindowPresenter(
    initialState: VCSChargingTimeWindow.ViewState,
    installationModelManager: InstallationModelManager,
    private val navigator: NavigationManager,
    private val callback: ChargingStationIcons,
    private val deviceId: String,
    applicationModelManager: ConnectionManager,
) : AttachedInstallationViewModel<VCSChargingTimeWindow.ViewState>(
    initialState,
    ViewIntent.NoopIntent.INSTANCE,
    installationModelManager,
    applicationModelManager,
), VCSChargingTimeWindow.ViewEvents {

    companion object {
        /**
         * Returns the first preset whose inclusive min..max range holds the value, so a value
         * equal to max still matches and overlapping presets resolve in list order; a null value
         * or no match gives null.
         */
        fun findInformationCardData(value: Int?): VCSChargingTimeWindow.InformationCardData? {
            return VCSChargingTimeWindow.presets.firstOrNull { data -> value != null && value in data.min..data.max }
        }
    }

    override fun onInstallationAttached(model: GatewayModel) {
        super.onInstallationAttached(model)
        // Subscribe to the model only if it exists, otherwise will dismiss the dialog and log the error
        if ((model.vehicleStations[deviceId] as VehicleChargingStationModel?)?.smartCharging?.isEnabled == true) {
            // Ties onValueChanged to the smart-charging node, so later model changes reach this
            // presenter through the subscription registry.
            subscriptionRegistry.register(
                smartChargingModel?.createNode(this::onValueChanged)
            )
        } else {
            log.warning("Illegal state, smart charging model is unavailable")
            navigator.dismissScreen()
        }
    }

    override fun onValueSelected(selectedValue: Pair<String, Number>) {
        // This is computed before updateViewState, so the save flag reflects the model as it was
        // when the value was selected.
        val hasPendingChanges = hasPendingChange(selectedValue, smartChargingModel)
        updateViewState {
            it.copy(
                chargingTimeWindowSelectedValue = selectedValue,
                informationCardData = findInformationCardData(selectedValue.second as Int),
                saveButtonEnabled = hasPendingChanges
            )
        }
    }

    override fun onBackClicked() {
        val model = smartChargingModel ?: run {
            log.warning("Illegal state, model unavailable")
            return
        }

        // The safe cast means that a missing selection or a non-Int value logs a warning and stops
        // without writing anything.
        val valueToSave = viewState.chargingTimeWindowSelectedValue?.second as? Int ?: run {
            log.warning("Illegal state, values to save unavailable")
            return
        }

        // Check command to execute is of executable state
        if (!(model as VehicleChargingSmartChargingModel).isCommandAllowed(CommandStatus.IsExecutable)) {
            log.warning("Illegal state, was ready to set the values but both commands aren't executable")
            return
        }

        // Add disposable to set the value
        addOnStopDisposable {
            invokeCallback(
                model,
                valueToSave,
                this
            )
        }
    }

    override fun onSaveClicked() {
        updateViewState {
            it.copy(errorDialogVisible = false)
        }
    }

    override fun onHelpClicked() {
        updateViewState {
            it.copy(showHelp = true)
        }
    }

    override fun onErrorDialogDismissed() {
        navigator.dismissScreen()
    }

    override fun onLoadingFinished() {
        updateViewState {
            it.copy(showHelp = false)
        }
    }

    private fun hasPendingChange(
        value: Pair<String, Number>?,
        model: IntNumberSetting?
    ): Boolean {
        // Without a model or its constraints, fall back to an enabled save button
        if (model?.rangeConstraints == null) {
            log.warning("Illegal state, constraints unavailable, fallback to save button enabled")
            return true
        }

        return (value?.second as? Int) != model.currentValue?.value
    }

    /**
     * Computed on every access; this is null when there is no current gateway or no station for
     * deviceId.
     */
    private val smartChargingModel: IntNumberSetting?
        get() {
            return (installationModelManager.currentGateway())?.let { model ->
                (model.vehicleStations[deviceId] as VehicleChargingStationModel?)?.smartCharging
            }
        }
}
