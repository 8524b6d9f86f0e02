/*
 * Backs a screen where two charge levels are picked for the vehicle charging station with
 * deviceId: a plug-in value checked against the station's state-of-charge setting, and a target
 * value checked against its smart-charging setting. onInstallationAttached must run first. It
 * subscribes to both settings and to debounced saveRequests, or logs and navigates back if either
 * setting is missing. showValue and showPendingValue store each picked value, narrow the other
 * picker's index range and recompute isSaveEnabled. dismiss turns each value that differs from the
 * gateway into a command request and stores the list as pendingRequests.
 */
package unnamed

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevels
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus

import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit
import unnamed.EventConsumer as SaveRequestListener
import io.reactivex.subjects.BehaviorSubject as DefaultValueSubject

class ChargeLevelsViewModel(
    viewState: VCSChargeLevels.ViewState,
    installationModelManager: InstallationModelManager,
    val navigator: NavigationManager,
    val deviceId: String,
    connectionManager: ConnectionManager
) : BaseMviViewModel<VCSChargeLevels.ViewState>(
    viewState,
    com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager
), ChargeLevelsActions {

    /**
     * It starts holding Unit, so subscribing in onInstallationAttached gets one emission at once
     * and saveButtonClicked runs once after the debounce. Emissions less than 100 ms apart
     * collapse into one call.
     */
    val saveRequests = DefaultValueSubject.createDefault(Unit)

    public override fun onInstallationAttached(gateway: GatewayModel) {
        super.onInstallationAttached(gateway)
        // The state-of-charge setting is required; without it control falls through to the error
        // log and navigateBack at the end. Its node subscription is kept in disposables.
        gateway.getVehicleStations()[deviceId]?.getStateOfCharge()?.let { chargeLevelsFeatureHolder ->
            disposables.add(
                chargeLevelsFeatureHolder.createNode(ViewStateCreatorListener(this, 2))
            )

            val smartChargingFeatureHolder = gateway.getVehicleStations()[deviceId]?.getSmartCharging()
            // A missing station or setting yields null, which is compared to true and so treated
            // like disabled, leading to navigateBack.
            if (smartChargingFeatureHolder?.isEnabled() == true) {
                disposables.add(
                    getSmartChargingModel()?.createNode(SaveRequestListener(this, 2))
                )
                // The debounce runs on the computation scheduler, then moves to
                // SchedulerProvider's scheduler before saveButtonClicked updates view state. The
                // empty onError drops errors.
                val disposable = saveRequests.debounce(
                    100,
                    TimeUnit.MILLISECONDS,
                    SchedulerHolder.computation
                ).observeOn(
                    SchedulerProvider.get()
                ).subscribeBy(
                    onError = { },
                    onNext = { saveButtonClicked() }
                )
                disposables.add(disposable)
                // Returning here keeps the success path away from the error log and navigateBack
                // below.
                return
            } // smart charging feature holder enabled
            logger.error(LoggingException("Illegal state, smart charging model is unavailable"))
            navigator.navigateBack()
            return
        } // charge levels feature holder != null
        logger.error(LoggingException("Illegal state, state of charge model is unavailable"))
        navigator.navigateBack()
    }

    /**
     * Reads the installation model afresh on each call. It yields null when no
     * InstallationGatewayModel is attached, when no station matches deviceId, or when the station
     * has no smart-charging setting.
     */
    fun getSmartChargingModel(): IntNumberSetting? {
        return (installationModelManager.get() as InstallationGatewayModel?)
            ?.stationsById
            ?.get(deviceId)
            ?.getSmartCharging()
    }

    fun getChargeLevelModel(): NumberValueSetting? {
        return (installationModelManager.get() as InstallationGatewayModel?)
            ?.stationsById
            ?.get(deviceId)
            ?.getStateOfCharge()
    }

    /**
     * Leaves the screen by navigating back rather than showing content.
     */
    override fun showContent() {
        navigator.navigateBack()
    }

    /**
     * Only hides the error dialog; the rest of the state is kept.
     */
    override fun showProgress() {
        updateViewState {
            it.copy(errorDialogVisible = false)
        }
    }

    /**
     * Takes a new plug-in value. Save state is computed from this value and the target already in
     * viewState, before the update. targetChargeMinIndex becomes the value's position in
     * targetChargeValues, e.g. options 20, 30, 40 and value 30 give 1, or null when the value is
     * absent.
     */
    override fun showValue(value: Pair<String, Number>) {
        val saveButtonEnabled = isSaveEnabled(
                minChargePair = value,
                maxChargePair = viewState.targetChargeSelectedValue,
                chargeLevelModel = getChargeLevelModel(),
                smartChargingModel = getSmartChargingModel()
        )
        updateViewState {
            it.copy(
                    plugInChargeSelectedValue = value,
                    targetChargeMinIndex = indexOfTargetValue(it.targetChargeValues, value),
                    saveButtonEnabled = saveButtonEnabled
            )
        }
    }

    /**
     * Mirror of showValue for the target value: save state uses the stored plug-in value, and
     * plugInChargeMaxIndex becomes the target's position among plugInChargeValues.
     */
    override fun showPendingValue(value: Pair<String, Number>) {
        val saveButtonEnabled = isSaveEnabled(
                minChargePair = viewState.plugInChargeSelectedValue,
                maxChargePair = value,
                chargeLevelModel = getChargeLevelModel(),
                smartChargingModel = getSmartChargingModel()
        )
        updateViewState {
            it.copy(
                    plugInChargeMaxIndex = indexOfCurrentValue(it.plugInChargeValues, value),
                    targetChargeSelectedValue = value,
                    saveButtonEnabled = saveButtonEnabled
            )
        }
    }

    /**
     * Builds the commands that write the picked values to the gateway and stores them through
     * reduceState; nothing here runs them.
     */
    override fun dismiss() {
        val chargeLevelsModel = getChargeLevelModel()
        val smartChargingModel = getSmartChargingModel()

        if (chargeLevelsModel == null || smartChargingModel == null) {
            logError("Illegal state, models unavailable", logger)
            return
        }

        // Values are read as Int; a Number of any other type casts to null and stops the save.
        val stateOfChargeTarget =
            viewState.plugInChargeSelectedValue?.second as? Int
        val stateOfChargeTargetOnGateway =
            viewState.targetChargeSelectedValue?.second as? Int

        if (stateOfChargeTarget == null || stateOfChargeTargetOnGateway == null) {
            logError("Illegal state, values to save unavailable", logger)
            return
        }

        val executableStatus = CommandStatus.IsExecutable
        val chargeLevelSetting = chargeLevelsModel as StateOfChargeSetting
        // Requests are built only when both settings report CommandStatus.IsExecutable; otherwise
        // control reaches the log call at the end.
        if (chargeLevelSetting.hasCommandStatus(executableStatus)) {
            val smartChargingSetting = smartChargingModel as SmartChargingSetting
            if (smartChargingSetting.hasCommandStatus(executableStatus)) {
                val constraints = chargeLevelSetting.constraints
                val smartChargingConstraints = smartChargingSetting.constraints

                if (constraints == null || smartChargingConstraints == null) {
                    logError("Illegal state, constraints unavailable", logger)
                    return
                }

                val requests = buildList {
                    // The gateway value is rounded down to a whole step before comparing, e.g. 73
                    // with stepping 5 gives 70, so a picked 70 counts as unchanged. stepping must
                    // not be zero.
                    val oldStateOfCharge = chargeLevelSetting.getValue()?.let {
                        val stepping = constraints.stepping
                        it.getNumber().toInt() / stepping * stepping
                    }

                    // A request is added only when the value differs or the gateway has none. If
                    // both values match, the list stays empty but is still stored.
                    if (oldStateOfCharge == null || stateOfChargeTarget != oldStateOfCharge) {
                        val featureResolver = chargeLevelSetting.featureResolver
                        val feature = featureResolver.resolve(
                            featureResolver.scope,
                            chargeLevelSetting.componentId,
                            FeatureRegistry.instance.chargeLevelTarget
                        )
                        val current = feature.current
                        // With no current value, a failed command built from a FeatureException
                        // naming the feature fills the slot, so the failure stays in the list.
                        add(
                            if (current != null) {
                                FunctionAdapter12.observeFeature(
                                    feature,
                                    current,
                                    (current as IntValueFeature).setValue(stateOfChargeTarget)
                                )
                            } else {
                                CommandFailures.fromError(
                                    FeatureException("Feature was null, name: " + feature.descriptor.name)
                                )
                            }
                        )
                    }

                    // Same rounding and comparison for the target, using the smart-charging
                    // constraints and its current value.
                    val oldStateOfChargeTarget = smartChargingSetting.getCurrentValue()?.let {
                        val stepping = smartChargingConstraints.stepping
                        it.getNumber().toInt() / stepping * stepping
                    }
                    if (oldStateOfChargeTarget == null || stateOfChargeTargetOnGateway != oldStateOfChargeTarget) {
                        val targetFeature = smartChargingSetting.targetFeature
                        add(
                            if (targetFeature != null) {
                                val current = targetFeature.current
                                if (current != null) {
                                    FunctionAdapter12.observeFeature(
                                        targetFeature,
                                        current,
                                        (current as IntTargetFeature).setValue(stateOfChargeTargetOnGateway)
                                    )
                                } else {
                                    CommandFailures.fromError(
                                        FeatureException("Feature was null, name: " + targetFeature.descriptor.name)
                                    )
                                }
                            } else {
                                // A missing target feature becomes an error command rather than
                                // being skipped.
                                ErrorCommands.withMessage("Feature is not available")
                            }
                        )
                    }
                }
                // Replaces pendingRequests with the list in build order: state of charge first,
                // then target.
                reduceState {
                    it.copy(pendingRequests = requests)
                }
                return
            }
        }
        logError("Illegal state, was ready to set the values but both commands aren't executable", logger)
    }

    /**
     * Clears pendingRequests; it runs from the debounced saveRequests stream, including the first
     * emission right after subscribing.
     */
    private fun saveButtonClicked() {
        updateViewState { it.copy(pendingRequests = null) }
    }

    /**
     * Check whether save button should be enabled, according to whether step values are different
     */
    fun isSaveEnabled(
        minChargePair: Pair<String, Number>?,
        maxChargePair: Pair<String, Number>?,
        chargeLevelModel: NumberValueSetting?,
        smartChargingModel: IntNumberSetting?
    ) : Boolean {
        val constraints = chargeLevelModel?.getConstraints()
        val smartChargingSocConstraints = smartChargingModel?.getStepConstraints()
        // Missing constraints on either setting fall back to true, so saving stays possible.
        if (constraints == null || smartChargingSocConstraints == null ) {
            logError("Illegal state, constraints unavailable, fallback to save button enabled", logger)
            return true
        }
        // A value that is not an Int becomes null here.
        val minCharge = minChargePair?.second as? Int
        val maxCharge = maxChargePair?.second as? Int

        val gatewayMinCharge = chargeLevelModel?.getValue()?.let {
            val stepping = constraints.stepping
            it.getNumber().toInt() / stepping * stepping
        }
        // Returns false only when both picks equal the rounded gateway values. For example, picks
        // 70 and 80 against gateway 73 and 80, both with stepping 5, give false. A null pick
        // equals a missing gateway value.
        if (minCharge == gatewayMinCharge) {
            val gatewayMaxCharge = smartChargingModel?.getCurrentValue()?.let {
                val stepping = smartChargingSocConstraints.stepping
                it.getNumber().toInt() / stepping * stepping
            }
            if (maxCharge == gatewayMaxCharge) {
                return false
            }
        }
        return true
    }

    companion object {

        /**
         * Lists every allowed value from min to max by stepping, each paired with its label; e.g.
         * min 20, max 45, stepping 10 gives 20, 30, 40. max appears only when it lies on a step,
         * and step throws unless stepping is positive.
         */
        fun buildValueOptions(
            constraints: IntConstraints,
            unit: com.zenbetor.viconnect.logic.installation.value.Unit?
        ): List<Pair<String, Int>> {
            return IntRange(
                start = constraints.min,
                endInclusive = constraints.max
            ).step(
                step = constraints.stepping
            ).map {
                formatValue(it, unit) to it
            }
        }

        /**
         * Gives formatted value  (i.e. 40 kW).
         */
        @JvmStatic
        fun formatValue(value: Int, unit: com.zenbetor.viconnect.logic.installation.value.Unit?): String {
            // A null unit still leaves the space, so 40 gives "40 ".
            return "$value ${unit ?: ""}"
        }

        @JvmStatic
        fun indexOfCurrentValue(options: List<Pair<String, Any>>, current: Pair<String, Any>?): Int? {
            // Matches on the numeric half only, so labels may differ. indexOf's -1 becomes null,
            // and a null current also gives null unless some option holds null.
            return options.map { it.second }.indexOf(current?.second).takeIf { it != -1 }
        }

        @JvmStatic
        fun indexOfTargetValue(options: List<Pair<String, Any>>, current: Pair<String, Any>?): Int? {
            // Same lookup as indexOfCurrentValue; showValue uses it for targetChargeMinIndex.
            return options.map { it.second }.indexOf(current?.second).takeIf { it != -1 }
        }
    }
}
