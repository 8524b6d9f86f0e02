/*
 * Drives a hot-water savings calculator screen by keeping one immutable ViewState, replacing it
 * through updateViewState and pushing every field to the view on each change. setGatewayModel
 * supplies the primary heating feature's energy monitor, which seeds the temperature level shown
 * and the default that onBackPressed compares against. User inputs flow into the shared Calculator
 * through setSavingsAmount and setDecimalValue. hideLoading reads those inputs back, runs the
 * calculation and stores its result, and openCalculator turns that result into a dialog.
 * closeCalculator applies the simulation, and each Rx subscription is handed to disposeOnStop.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw

import android.content.res.Resources
import android.os.Parcelable
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet.SavingsCalculatorInfo
import com.zenbetor.vicare.screen.analysis.saving.dhw.schedule.DhwSavingScheduleFragment
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem
import com.zenbetor.viconnect.logic.measurement.gas.GeometricVolumeUnit
import java.math.BigDecimal
import unnamed.Calculator
import unnamed.DhwFeatureModel
import unnamed.DhwSavingsCalculatorView
import unnamed.GatewayModelPresenter
import unnamed.InstallationGatewayModel
import unnamed.InstallationService
import unnamed.NavigationManager
import unnamed.ResourceUtils
import unnamed.SavingsCalculatorView
import unnamed.ServiceHolder
import unnamed.logError
import unnamed.getStringSafely
import io.reactivex.Completable

/**
 * Serves as the presenter of DhwSavingsCalculatorView and also implements SavingsCalculatorView,
 * so view events such as resetForm, openCalculator and closeCalculator arrive here as overrides.
 */
public class DhwSavingCalculatorPresenter(
    view: DhwSavingsCalculatorView,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val router: NavigationManager,
    private val installationService: InstallationService,
    private val calculator: Calculator,
    private val levelLocator: DhwLevelListLocator,
    initState: DhwSavingCalculatorScreen.ViewState,
    private val resourceUtils: ResourceUtils,
    private val resources: Resources
) : GatewayModelPresenter<DhwSavingsCalculatorView>(
    installationModelManager,
    connectionManager,
    view
), SavingsCalculatorView {
    /**
     * Set only by setGatewayModel, so it is null until a gateway model arrives; while null,
     * resetForm skips the level refresh and onBackPressed treats the default temperature as null.
     */
    private var dhwFeatureModel: DhwFeatureModel? = null
    /**
     * Starts from initState, is returned unchanged by saveState, and is reassigned by
     * updateViewState with a copy of the previous state.
     */
    internal var viewState: DhwSavingCalculatorScreen.ViewState = initState

    /**
     * A fixed identifier string, not a localized resource.
     */
    override fun getTitle(): String = "dhw_savings_calculator"

    /**
     * Re-shows any price already held by the calculator and enables simulation only when that
     * price exists: a stored 0.12 gives true, no price gives false.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        val basePrice = calculator.input.price
        view.showPrice(basePrice)
        updateViewState(
            viewState.copy(
                simulateButtonEnabled = basePrice != null
            )
        )
    }

    /**
     * Stores newState before touching the view, so callbacks that read viewState see the new
     * values; because all fields are re-pushed, callers copy only the field they change.
     */
    fun updateViewState(newState: DhwSavingCalculatorScreen.ViewState) {
        viewState = newState
        view.showUnits(
            currency = newState.currency,
            volumeUnit = newState.unitDescription
        )
        // The progress indicator follows simulateButtonEnabled, which hideLoading sets to false
        // while a calculation request is open.
        view.setProgressVisible(newState.simulateButtonEnabled)
        view.setSaveEnabled(newState.timelineVisible)
        val result = newState.calculationResult
        view.showResult(result)
        // Both the hint and the inputs depend on whether a result exists: a null result hides the
        // hint and disables the inputs.
        view.setHintVisible(result != null)
        view.setInputsEnabled(result != null)

        val context = resourceUtils.context
        // The Metric measurement system uses lowFormatted, and any other system uses
        // highFormatted.
        val minEfficiency =
            if (ServiceHolder.service.measurementSystem() == MeasurementSystem.Metric) {
                ResourceUtils.lowFormatted
            } else {
                ResourceUtils.highFormatted
            }
        // Both tip texts are rebuilt on every state update, so they follow the measurement system
        // in effect at that moment.
        view.showError(
            context.getStringSafely(
                R.string.dhw_savings_calculator_energyTip_loweringTemperature_new_brand_any,
                context.getString(R.string.app_name),
                minEfficiency
            )
        )
        view.showTitle(
            context.getStringSafely(
                R.string.dhw_savings_calculator_energyTip_shorteningSchedule_new,
                ResourceUtils.sampleFormatted
            )
        )
    }

    override fun onRetry() {
        // Delegates to the view; the calculator and the state are cleared only in resetForm.
        view.resetForm()
    }

    override fun resetForm() {
        // The calculator is reset before applyDhwLevel runs, so the level is built from the
        // post-reset input; if the temperature is then null, the level's default value is written
        // back into the calculator.
        calculator.reset()
        view.showPrice(null)
        dhwFeatureModel?.let { applyDhwLevel(it) }
        updateViewState(
            viewState.copy(
                calculationResult = null
            )
        )
    }

    override fun clearInputs() {
        view.clearInputs()
    }

    override fun setLoadingVisible(visible: Boolean) {
        // Only a false value resets the calculator, but both values end in router.resetScreen.
        if (!visible) {
            calculator.reset()
        }
        router.resetScreen()
    }

    /**
     * Leaves without asking only if no price was entered, the temperature equals the default level
     * value and the schedule is unchanged. Example: price null, temperature 50 and default 50 with
     * the same schedule leads to navigateBack. Any other combination shows the unsaved-changes
     * dialog.
     */
    override fun onBackPressed() {
        val input = calculator.input
        if (input.price == null) {
            val temperature = input.temperature
            val dhwFeatureModel = dhwFeatureModel
            val defaultTemperature = if (dhwFeatureModel != null) {
                // The default is the located value of the first level flagged isDhwTemperature, or
                // null when no level is flagged.
                dhwFeatureModel.temperatureLevels.filter { it.isDhwTemperature }
                    .map { levelLocator.locate(dhwFeatureModel, it) }.firstOrNull()?.value
            } else {
                null
            }
            if (temperature == defaultTemperature) {
                // Leave directly when neither the temperature nor the schedule was changed
                var scheduleChanged = false
                val currentSchedule = this.dhwFeatureModel?.featureSchedule?.schedule
                // Without a feature schedule or without an input schedule, scheduleChanged stays
                // false and the schedule counts as unchanged.
                if (currentSchedule != null) {
                    input.schedule?.let { scheduleChanged = !it.hasSameSchedule(currentSchedule) }
                }
                if (!scheduleChanged) {
                    router.navigateBack()
                    return
                }
            }
        }
        view.showUnsavedChangesDialog()
    }

    /**
     * Returns silently when no gateway model is loaded; the loaded model must be an
     * InstallationGatewayModel for the cast to succeed.
     */
    override fun hideLoading() {
        view.dismissKeyboard()
        val gatewayModel = (loadedGatewayModel ?: return) as InstallationGatewayModel
        val primaryHeatingFeatureModel = gatewayModel.getThermalPrimary()
        val input = calculator.input
        val installationId = gatewayModel.gatewayInfo.installationId
        val featureId = primaryHeatingFeatureModel?.featureId
        val price = input.price
        val temperature = input.temperature
        val schedule = input.schedule?.schedule
        val currentSchedule = primaryHeatingFeatureModel?.energyMonitor?.scheduleModel?.schedule
        val primaryHeatingEfficiency =
            primaryHeatingFeatureModel?.energyMonitor?.dhwSensor?.value?.toInt()
        // If any field is null, an exception is logged, the view navigates back and the previous
        // result is cleared, so no calculation is started with partial input.
        if (featureId == null || price == null || temperature == null || schedule == null
            || primaryHeatingEfficiency == null || currentSchedule == null
        ) {
            val error = LoggingException("Required fields are null")
            logger.logException(error)
            view.navigateBack()
            updateViewState(
                viewState.copy(
                    calculationResult = null
                )
            )
            return
        }
        calculator.calculate(
            installationId = installationId,
            featureId = featureId,
            schedule = schedule,
            temperature = temperature.toInt(),
            currentSchedule = currentSchedule,
            primaryHeatingEfficiency = primaryHeatingEfficiency,
            price = price
        )
            .doOnSubscribe { updateViewState(viewState.copy(simulateButtonEnabled = false)) }
            .doFinally { updateViewState(viewState.copy(simulateButtonEnabled = true)) }
            .subscribe(
                SafeSingleObserver<DhwSavingsCalculatorCalculationResult>().apply {
                    // The disposable goes to disposeOnStop, which ties the request to the
                    // presenter's stop.
                    addDisposableConsumer(::disposeOnStop)
                    addSuccessConsumer { result ->
                        updateViewState(viewState.copy(calculationResult = result))
                    }
                    // Errors are only logged, and the result already in viewState is left as it
                    // was.
                    addErrorConsumer { error ->
                        logger.logException(error)
                    }
                }
            )
    }

    /**
     * Stores the model for hideLoading and shows the timeline only when the energy monitor has a
     * schedule model; without an energy monitor it logs and resets the screen.
     */
    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.loadedGatewayModel = gatewayModel
        updateViewState(
            viewState.copy(
                timelineVisible = gatewayModel.getThermalPrimary()?.energyMonitor?.scheduleModel != null
            )
        )
        val dhwFeatureModel = gatewayModel.getThermalPrimary()?.energyMonitor
        this.dhwFeatureModel = dhwFeatureModel
        if (dhwFeatureModel != null) {
            applyDhwLevel(dhwFeatureModel)
        } else {
            logError("DHW is required for dhw saving assistant", logger)
            router.resetScreen()
        }
    }

    override fun onStart() {
        super.onStart()
        // The installation is loaded only while the currency is empty, so a restored state that
        // already has a currency skips the request; an empty Maybe resets the screen.
        if (viewState.currency.isEmpty()) {
            withProgressBar(installationService.observeInstallation())
                .subscribe(
                    SafeMaybeObserver<Installation>().apply {
                        addDisposableConsumer { disposeOnStop(it) }
                        addSuccessConsumer { installation ->
                            updateViewState(
                                viewState.copy(
                                    currency = installation.currency
                                )
                            )
                        }
                        addEmptyAction { router.resetScreen() }
                        addErrorConsumer { error ->
                            logger.logException(error)
                        }
                    }
                )
        }
    }

    override fun setSavingsAmount(amount: Float) {
        calculator.setFloatValue(amount)
    }

    /**
     * The price is converted from cubic feet because one cubic metre holds about 35.3147 cubic
     * feet. Example: 0.10 per cubic foot × 35.3147 = 3.531470 per cubic metre.
     */
    override fun setDecimalValue(value: BigDecimal?, simulateButtonEnabled: Boolean) {
        // A price per cubic foot is converted to a price per cubic metre
        val v =
            if (value != null && ServiceHolder.service.volumeUnit() == GeometricVolumeUnit.CubicFoot) {
                // The float goes through toString, so the BigDecimal holds the decimal digits
                // 35.3147 rather than the float's binary expansion.
                value.multiply(BigDecimal(35.3147f.toString()))
            } else {
                value
            }
        // A null value leaves the calculator's stored price untouched, but it still disables
        // simulation in the state update below.
        if (v != null) {
            calculator.setDecimalValue(v)
        }
        updateViewState(
            viewState.copy(
                simulateButtonEnabled = value != null && simulateButtonEnabled
            )
        )
    }

    /**
     * An Increase forecast gets the are-you-sure title and the decrease-usage message, and any
     * other forecast gets the congratulation texts. Both messages embed "costDelta
     * (savingAbsolute)". If either text is null, the method logs and shows no dialog.
     */
    override fun openCalculator() {
        val isSavingIncrease =
            viewState.calculationResult?.forecastSavingsAbsolute is DhwSavingsCalculatorCalculationResult.CalculationResultValue.Increase
        val costDelta = viewState.calculationResult?.costDelta?.getText()
        if (costDelta == null) {
            logError("Cost delta is null", logger)
            return
        }
        val savingAbsolute = viewState.calculationResult?.forecastSavingsAbsolute?.getText()
        if (savingAbsolute == null) {
            logError("saving absolute is null", logger)
            return
        }
        val context = resourceUtils.context
        val title = if (isSavingIncrease) {
            context.getString(R.string.common_are_you_sure_question_title)
        } else {
            context.getString(R.string.dhw_saving_congrats)
        }
        val message = if (isSavingIncrease) {
            context.getStringSafely(R.string.dhw_saving_decrease_usage, "$costDelta ($savingAbsolute)")
        } else {
            context.getStringSafely(
                R.string.dhw_saving_your_simulation_enhances_savings,
                "$costDelta ($savingAbsolute)"
            )
        }
        view.showResultDialog(
            title,
            message
        )
    }

    /**
     * Uses the first DHW temperature level as located by levelLocator and shows nothing if there
     * is none. A temperature already in the calculator replaces the level's value for display;
     * otherwise the level's value is pushed into the calculator, so a level value of 50 leads to
     * setSavingsAmount(50f).
     */
    fun applyDhwLevel(dhwFeatureModel: DhwFeatureModel) {
        var item = dhwFeatureModel.temperatureLevels.filter { it.isDhwTemperature }
            .map { levelLocator.locate(dhwFeatureModel, it) }.firstOrNull()
        if (item != null) {
            val temperature = calculator.input.temperature
            if (temperature != null) {
                item = item.copy(value = temperature)
            } else {
                item.value?.let {
                    this.setSavingsAmount(
                        it.toFloat()
                    )
                }
            }
            view.showEnergyPrice(item)
        }
    }

    override fun closeCalculator() {
        // The screen is reset only after the simulation has been applied; on error the exception
        // is logged and the screen stays open.
        Completable.wrap(withLoading(calculator.applySimulation()))
            .subscribe(
                SafeCompletableObserver().apply {
                    addDisposableConsumer(::disposeOnStop)
                    addCompleteAction { router.resetScreen() }
                    addErrorConsumer { error ->
                        logger.logException(error)
                    }
                }
            )
    }

    override fun onDismissed() {
        router.resetScreen()
    }

    override fun showSavingsCalculatorInfo(info: SavingsCalculatorInfo) {
        view.showInfoSheet(info)
    }

    override fun openScheduleEditor() {
        // The schedule fragment can open only when the current activity is MainActivity; in any
        // other case the navigation failure is logged and nothing opens.
        val activityProvider = router.activityProvider
        if (activityProvider.currentActivity is MainActivity) {
            (activityProvider.currentActivity as MainActivity).showFragment(
                DhwSavingScheduleFragment(),
                "DhwSavingScheduleFragment"
            )
            return
        }
        NavigationManager.logNavigationFailure()
    }

    /**
     * viewState is returned directly as the Parcelable, so ViewState must implement Parcelable.
     */
    override fun saveState(): Parcelable = viewState
}
