/*
 * Drives the tariff contract-data form: it loads reference data, validates the provider name,
 * contract name, start date and carbon emission, and writes accepted values into contractWriter.
 * onInitialized subscribes to the first emission of tariffs, time constraints and the item list
 * (plus wiring schemes and an availability date in EDIT mode) and stores them in the mutable
 * fields that validate and onStartDateClicked read. Until those loads deliver, tariffs is empty
 * and the constraints are null, so the duplicate, overlap and range checks all pass. Each input
 * handler copies viewState with the new value, re-runs validate on that copy and pushes both
 * together.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData.CarbonEmission
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData.ScreenMode
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData.StartDateAvailability
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData.ValidationData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData.ViewState
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.Date
import unnamed.CommonUtils3
import unnamed.ConnectionStatus
import unnamed.ContractDataWrapper
import unnamed.DateFormats
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.ItemListSource
import unnamed.ColorUtils as MiscUtils
import unnamed.OfferFetcher
import unnamed.Resource
import unnamed.SettingsWriter
import unnamed.logError
import unnamed.TariffAlertDialogFactory
import unnamed.TariffConstraintsSource
import unnamed.TariffRepository
import unnamed.TariffsNavigator
import unnamed.TimeZoneProvider2
import unnamed.WiringSchemeHistory

/**
 * Presenter for one tariff's contract data; screenMode selects between creating (INPUT) and
 * editing (EDIT), and tariffType picks the feature flag and subtitle.
 */
class TariffsContractDataPresenter(
    viewIntent: ViewIntent,
    state: ViewState,
    tariffRepository: TariffRepository,
    offerFetcher: OfferFetcher,
    tariffsNavigator: TariffsNavigator,
    connectionStatus: ConnectionStatus,
    installationModelManager: InstallationModelManager,
    featureFlagManager: FeatureFlagManager,
    name: String?,
    val timeZoneSource: TimeZoneProvider2,
    val screenMode: ScreenMode,
    val tariffType: TariffType,
    val texts: TariffsContractDataStrings,
    val dataSource: ContractDataWrapper,
    val contractWriter: SettingsWriter,
    val contractSaver: TariffAlertDialogFactory,
    val constraintsSource: TariffConstraintsSource,
    val itemListSource: ItemListSource,
    connectionManager: ConnectionManager,
) : TariffsBaseViewModel<ViewState>(
    viewIntent,
    state,
    installationModelManager,
    tariffRepository,
    offerFetcher,
    tariffsNavigator,
    connectionStatus,
    name,
    connectionManager,
), TariffsContractData.Presenter {
    /**
     * Holds a feature flag's value rather than a tariff-type test: Household reads the household
     * green-energy flag, every other type the second-billing-meter one; the result becomes
     * greenEnergyVisible.
     */
    val isHousehold =
        if (tariffType == TariffType.Household) {
            featureFlagManager.getBooleanValue(FeatureFlag.HemsTariffsHouseholdContractDetailsGreenEnergyFlag.INSTANCE)
        } else {
            featureFlagManager.getBooleanValue(FeatureFlag.HemsTariffsSecondBillingMeterContractDetailsGreenEnergyFlag.INSTANCE)
        }
    /**
     * Filled from TariffConstraintsSource by the load subscriptions; minConstraints bounds the
     * start date in validate and also gates whether the date picker opens.
     */
    var minConstraints: TimeConstraints? = null
    var maxConstraints: TimeConstraints? = null
    /**
     * Assigned only in EDIT mode, from itemListSource when the combined load completes.
     */
    var availabilityDate: ZonedDateTime? = null
    /**
     * Comparison set for the duplicate-name and start-date overlap checks; in INPUT mode it only
     * holds tariffs of the active type, in EDIT mode all of them.
     */
    var tariffs: List<Tariff> = listOf()


    override fun onInitialized() {
        super.onInitialized()

        // Type of the tariff identified by tariffId in the draft manager; it filters the
        // INPUT-mode list and decides whether wiring-scheme history is stored.
        val activeTariffType = draftManager.getTariffData(tariffId).tariffType

        when (screenMode) {
            ScreenMode.INPUT -> {
                addViewDisposable {
                    // Only the first value of each source is taken; the item list result is
                    // ignored, so it only delays completion until items have been fetched once.
                    combine3(
                        draftManager.getAll().firstOrError().map { it.filter { t -> t.tariffType == activeTariffType } },
                        itemListSource.getItems().firstOrError(),
                        constraintsSource.getConstraints().firstOrError()
                    ) { tariffs, _, constraints ->
                        InputModeLoadResult(
                            tariffs = tariffs,
                            constraints = constraints,
                        )
                    }.subscribe { (tariffs, constraints) ->
                        this.tariffs = tariffs
                        minConstraints = constraints.minConstraints
                        maxConstraints = constraints.maxConstraints
                    }
                }
            }
            ScreenMode.EDIT -> {
                addViewDisposable {
                    combine4(
                        draftManager.getAll().firstOrError(),
                        constraintsSource.getConstraints().firstOrError(),
                        installationModelManager.getWiringSchemes().firstOrError(),
                        itemListSource.getItems().firstOrError()
                    ) { tariffs, constraints, wiringSchemeHistory, _ ->
                        EditModeLoadResult(
                            tariffs = tariffs,
                            constraints = constraints,
                            wiringSchemeResult = wiringSchemeHistory,
                            availabilityDate = itemListSource.getAvailabilityDate(),
                        )
                    }.subscribe { (tariffs, constraints, wiringSchemeResult, availabilityDate) ->
                        this.tariffs = tariffs
                        minConstraints = constraints.minConstraints
                        maxConstraints = constraints.maxConstraints
                        this.availabilityDate = availabilityDate

                        // Wiring-scheme history reaches dataSource only for heating tariffs; other
                        // types ignore the loaded value.
                        if (activeTariffType == TariffType.Heating) dataSource.setWiringSchemesHistory(wiringSchemeResult.data)
                    }
                }
            }
        }

        // Everything below runs immediately, without waiting for the loads above, so the first
        // validation sees empty tariffs and null constraints.
        val state = viewState
        val dialog = resolveCloseDialog()
        val subtitle = when (tariffType) {
            TariffType.Household -> R.string.tariff_add_contract_household_prompt_decolored
            TariffType.Heating -> R.string.tariff_add_contract_heating_prompt_decolored
        }
        // A missing start date shows as an empty string rather than a formatted placeholder.
        val startDateString = state.startDate?.let {
            DateFormats.formatDate(
                timeZoneSource.timeZone,
                it,
                1
            )
        } ?: ""
        val actionButtonText = when (screenMode) {
            ScreenMode.INPUT -> R.string.common_next
            ScreenMode.EDIT -> R.string.common_save
        }
        val infoText = when (state.startDateAvailability) {
            StartDateAvailability.Enabled -> texts.endDateInfo
            StartDateAvailability.DisabledBillingMetersChanged -> texts.billingMetersChangedError
        }
        // A cached validation result is reused as is; otherwise INPUT mode validates with required
        // messages suppressed, so a fresh empty form shows no errors yet still reports isValid
        // false.
        val validationData = if (state.validationCached)
            state.validationData
        else
            validate(
                state,
                screenMode == ScreenMode.INPUT
            )

        // Reading viewState, copying it and emitting happen under the presenter's lock so they
        // cannot interleave with the other synchronized emits in this class.
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    toolbarViewData = dialog,
                    subtitle = subtitle,
                    startDateString = startDateString,
                    endDateInfoNote = infoText,
                    greenEnergyVisible = isHousehold,
                    validationData = validationData,
                    actionButtonText = actionButtonText,
                    affectedTariffsDialog = null,
                )
            )
        }
    }

    /**
     * Checks each field into a (valid, message) pair and combines the flags with AND.
     * ignoreRequiredOnEmpty only hides the required-field message: an empty provider name with the
     * flag set yields (false, null), which still makes isValid false.
     */
    fun validate(state: ViewState, ignoreRequiredOnEmpty: Boolean): ValidationData {
        // 1 - Contract provider name
        val (isProviderNameValid, providerNameErrorText) =
            if (state.providerName.isEmpty())
                false to if (ignoreRequiredOnEmpty)
                    null
                else
                    texts.requiredFieldError
            else
                true to null
        // 2 - Contract name
        val (isContractNameValid, contractNameErrorText) =
            if (state.tariffName.isEmpty())
                false to if (ignoreRequiredOnEmpty)
                    null
                else
                    texts.requiredFieldError
            else
            // validate duplicates
                tariffs.find {
                    // The active tariff is excluded by id, so keeping an edited tariff's own name
                    // is not reported as a duplicate.
                    it.tariffName == state.tariffName && it.id != draftManager.getActiveTariff()?.id
                }?.let { false to texts.duplicationError } ?: true to null
        // 3 - Contract start date
        val startDate = state.startDate
        // Drafts and the tariff being edited are left out of the start-date overlap checks.
        val otherTariffsStartDates: List<Tariff> =
            tariffs.filterNot { it.isDraft || it.id == draftManager.getActiveTariff()?.id }
        // The minimum is truncated to midnight in the constraint's zoneId, so with a minimum of
        // 14:30 on a day, any start date from 00:00 that day passes.
        val minStartDateConstraints: Date? = minConstraints?.run {
            this.start?.let { CommonUtils3.localDateTimeToDate(it.toInstant().atZone(zoneId).toLocalDate().atStartOfDay(), zoneId) }
        }
        val maxStartDateConstraints: Date? = maxConstraints?.end

        // The first matching branch wins: a null date is handled first, an exact same-day clash is
        // reported before the near-date error, and the min bound is checked before the max bound.
        val (isStartDateValid, startDateErrorText) = when {
            startDate == null -> false to if (ignoreRequiredOnEmpty) null else texts.requiredFieldError
            MiscUtils.hasTariffOnDate(otherTariffsStartDates, startDate, tariffType) -> false to texts.sameDayError
            MiscUtils.hasTariffNearDate(otherTariffsStartDates, startDate, tariffType) -> false to texts.minimumTwoDaysError
            // The lower bound applies only while start-date selection is Enabled; the upper bound
            // applies in every availability state.
            viewState.startDateAvailability == StartDateAvailability.Enabled && minStartDateConstraints != null && startDate.before(
                minStartDateConstraints
            ) -> false to texts.formatWithDate(R.string.tariff_add_contract_startDate_validation_min, minStartDateConstraints)
            maxStartDateConstraints != null && startDate.after(maxStartDateConstraints) -> false to texts.formatWithDate(R.string.tariff_add_contract_startDate_validation_max, maxStartDateConstraints)
            else -> true to null
        }
        // 4 - Carbon Emission
        val carbonEmission = state.carbonEmission
        // Carbon emission is always valid when disabled; when enabled, mix is valid, a specific
        // value is valid only if a number was parsed, and no selection is invalid without any
        // message.
        val (isCarbonEmissionValid, carbonErrorText) =
            if (!state.carbonEmissionEnabled)
                true to null
            else when (carbonEmission) {
                is CarbonEmission.MixCarbonEmission -> true to null
                is CarbonEmission.SpecificCarbonEmission ->
                    if (carbonEmission.value != null)
                        true to null
                    else
                        false to if (ignoreRequiredOnEmpty) null else texts.requiredFieldError
                null -> false to null
            }
        return ValidationData(
            providerError = providerNameErrorText,
            tariffNameError = contractNameErrorText,
            startDateError = startDateErrorText,
            carbonEmissionSpecificError = carbonErrorText,
            isValid = isProviderNameValid && isContractNameValid && isStartDateValid && isCarbonEmissionValid,
        )
    }

    /**
     * Despite its name, this updates providerName; validating with false means clearing the field
     * immediately shows the required-field error.
     */
    override fun onContractNumberChanged(providerName: String) {
        val updatedState = viewState.copy(providerName = providerName)
        val validationData = validate(updatedState, false)
        updateViewState { updatedState.copy(validationData = validationData) }
    }

    override fun onTariffNameChanged(s: String) {
        val updatedState = viewState.copy(tariffName = s)
        val validationData = validate(updatedState, false)
        updateViewState { updatedState.copy(validationData = validationData) }
    }

    /**
     * The picker is shown only once minConstraints has loaded; before that a click just records
     * the analytics event.
     */
    override fun onStartDateClicked() {
        val timeZone = timeZoneSource.timeZone
        // Today at midnight, used when no start date has been selected yet
        val minStartDate = CommonUtils3.localDateToDate(
            LocalDate.now(timeZone.toZoneId()), timeZone.toZoneId()
        )
        // Default selected date in date picker
        val defaultStartDate = viewState.startDate ?: minStartDate

        // Recorded on every click, including clicks where the picker does not open.
        AnalyticsTracker.trackNamed("tariffs_contract_data_action", "start_date_clicked")

        minConstraints?.let { startDateConstraints ->
            synchronized(this) {
                stateProcessor.onNext(
                    viewState.copy(
                        showTimePickerStartingPoint = defaultStartDate,
                        showTimePickerConstraints = startDateConstraints,
                        showTimePicker = true,
                    )
                )
            }
        }
    }

    override fun onDismiss() {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    showTimePicker = false,
                )
            )
        }
    }

    /**
     * A null selection clears startDate, and validate then reports the required-field error.
     */
    override fun onStartDateChanged(selectedDate: Date?) {
        val date = DateFormats.formatDate(timeZoneSource.timeZone, selectedDate, 1)

        val updatedState = viewState.copy(startDate = selectedDate, startDateString = date)
        val validationData = validate(updatedState, false)
        updateViewState { updatedState.copy(validationData = validationData) }
    }

    override fun onCarbonEmissionChanged(selectedOption: CarbonEmission) {
        val updatedState = viewState.copy(carbonEmission = selectedOption)
        // Validates with required messages suppressed, so picking the specific option before
        // typing a value marks the form invalid without showing an error.
        val validationData = validate(updatedState, true)
        updateViewState { updatedState.copy(validationData = validationData) }
    }

    /**
     * The mix radio option: selects the energy mix as the carbon emission.
     */
    override fun onTuGreenEnergyMixEmiToggle() {
        onCarbonEmissionChanged(CarbonEmission.MixCarbonEmission)
    }

    /**
     * The specific radio option: selects a specific carbon emission with no value typed yet, the
     * case onCarbonEmissionChanged validates without the required error.
     */
    override fun onTuGreenEnergySpecificEmissionToggle() {
        onCarbonEmissionChanged(CarbonEmission.SpecificCarbonEmission(null))
    }

    override fun onCarbonEmissionEntered(value: String) {
        // Text that is not a whole number, such as "" or "12a", becomes a null value and triggers
        // the required-field error; "250" becomes 250.
        val carbonEmission = CarbonEmission.SpecificCarbonEmission(value.toIntOrNull())
        val updatedState = viewState.copy(carbonEmission = carbonEmission)
        val validationData = validate(updatedState, false)
        updateViewState { updatedState.copy(validationData = validationData) }
    }

    /**
     * Trace: disabled with no selection becomes enabled with mix; enabled becomes disabled with
     * the selection cleared; disabled with an earlier selection becomes enabled with none, which
     * validate marks invalid without a message.
     */
    override fun toggleMixEmission() {
        // Mix emission is preselected when enabling without a previous selection.
        val carbonEmission = if (viewState.carbonEmissionEnabled || viewState.carbonEmission != null) {
            null
        } else {
            CarbonEmission.MixCarbonEmission
        }

        // Toggle the carbon emission state.
        val updatedState = viewState.copy(
            carbonEmissionEnabled = !viewState.carbonEmissionEnabled,
            carbonEmission = carbonEmission
        )

        val validationData = validate(updatedState, false)
        updateViewState { updatedState.copy(validationData = validationData) }
    }

    /**
     * Returns whether the form was valid; validate rejects a null start date, so the logging
     * branch only runs if viewState changes between the two reads.
     */
    override fun onNextClicked(): Boolean {
        val validationData = validate(viewState, false)
        if (validationData.isValid) {
            val startDate = viewState.startDate
            if (startDate != null) {
                saveContract(startDate, null)
            } else {
                logError("Illegal state: start date can't be null when proceeding with the contract data", log)
            }
        } else {
            // On failure the errors are pushed with required messages shown, including fields
            // never touched.
            synchronized(this) {
                stateProcessor.onNext(
                    viewState.copy(validationData = validationData)
                )
            }
        }
        return validationData.isValid
    }

    /**
     * Saves with no end date and without re-validating; a missing start date is only logged.
     */
    override fun onProceed() {
        withStartDate { date ->
            saveContract(date, null)
        }
    }

    /**
     * Compares the form with the stored tariff; only when name, provider, start date and effective
     * carbon emission all match does it navigate away, otherwise it shows the data-loss warning.
     */
    override fun onSaveClicked() {
        val tariffData = draftManager.getTariffData(tariffId)
        val state = viewState
        // A disabled carbon emission counts as null, so it matches a stored tariff that has
        // neither a default nor a configured green-energy value.
        val carbonEmission: CarbonEmission? = if (state.carbonEmissionEnabled) {
            state.carbonEmission
        } else {
            null
        }

        if (tariffData.tariff.tariffName == state.tariffName &&
            tariffData.tariff.providerName == state.providerName &&
            tariffData.tariff.startDate?.let { CommonUtils3.zonedDateTimeToDate(it) } == state.startDate
        ) {
            // A stored default flag maps to the mix option, otherwise a configured value maps to a
            // specific emission, otherwise null.
            val initialCarbonEmission: CarbonEmission? =
                if (tariffData.tariff.greenEnergy.useDefaultValue == true) {
                    CarbonEmission.MixCarbonEmission
                } else {
                    tariffData.tariff.greenEnergy.configuredValue?.let {
                        CarbonEmission.SpecificCarbonEmission(it)
                    }
                }

            // Nothing changed, so the screen can be left without a warning
            if (initialCarbonEmission == carbonEmission) {
                when (screenMode) {
                    ScreenMode.INPUT -> {
                        // In INPUT mode an active draft session finishes the whole activity;
                        // without one only this screen is closed.
                        if (draftManager.isActive) {
                            navigator.finishActivity()
                        } else {
                            navigator.close()
                        }
                    }
                    ScreenMode.EDIT -> navigator.close()
                }
                return
            }
        }

        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    commonDialogType = TariffsDialog.CommonDialogType.DataLossWarning
                )
            )
        }
    }

    override fun onDraftStateChanged(dirty: Boolean) {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    draftState = dirty
                )
            )
        }
    }

    /**
     * Copies the form into contractWriter. The start date is converted to a ZonedDateTime in the
     * configured time zone. With carbon emission enabled and Specific(120), setVisible gets true,
     * setEnabled false and setCount 120; with it disabled, setEnabled and setCount both get null.
     */
    fun saveContract(startDate: Date, endDate: ZonedDateTime?) {
        val contractName = viewState.tariffName

        // Store the entered contract data in the writer
        contractWriter.setLabel(contractName)
        contractWriter.setTitle(viewState.providerName)
        contractWriter.setStartTime(ZonedDateTime.ofInstant(startDate.toInstant(), timeZoneSource.timeZone.toZoneId()))
        contractWriter.setEndTime(endDate)
        contractWriter.setVisible(viewState.carbonEmissionEnabled)
        contractWriter.setEnabled(if (viewState.carbonEmissionEnabled) viewState.carbonEmission is CarbonEmission.MixCarbonEmission else null)
        contractWriter.setCount(if (viewState.carbonEmissionEnabled) (viewState.carbonEmission as? CarbonEmission.SpecificCarbonEmission)?.value else null)
    }

    /**
     * Invokes consumer only when a start date is set; otherwise the error is logged and nothing is
     * saved.
     */
    fun withStartDate(consumer: (Date) -> Unit) {
        viewState.startDate?.let { startDate ->
            consumer.invoke(startDate)
        } ?: run {
            logError("Illegal state: start date can't be null when proceeding with the contract data", log)
        }
    }

    /**
     * Dialogs are cleared before saving, and the contract is saved with the current moment in the
     * configured time zone as its end date.
     */
    override fun onAffectedTariffsConfirmed() {
        AnalyticsTracker.trackNamed("tariffs_contract_data_action", "affected_tariffs_dialog_confirm")
        clearDialogs()
        withStartDate { saveContract(it, CommonUtils3.dateToZonedDateTime(Date(), timeZoneSource.timeZone)) }
    }

    override fun onAffectedTariffsCancelled() {
        AnalyticsTracker.trackNamed("tariffs_contract_data_action", "affected_tariffs_dialog_cancel")
        clearDialogs()
    }

    override fun showCloseDialog(type: TariffsDialog.CommonDialogType) {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(commonDialogType = type)
            )
        }
    }

    /**
     * Clears only commonDialogType; the time picker and affectedTariffsDialog keep their state.
     */
    override fun clearDialogs() {
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(commonDialogType = null)
            )
        }
    }

    /**
     * Carries the INPUT-mode load into the subscriber; its component order must match the
     * destructuring in onInitialized.
     */
    data class InputModeLoadResult(
        val tariffs: List<Tariff>,
        val constraints: TariffConstraintsSource.Constraints,
    )

    /**
     * Carries the EDIT-mode load; the subscriber destructures the four components by position.
     */
    data class EditModeLoadResult(
        val tariffs: List<Tariff>,
        val constraints: TariffConstraintsSource.Constraints,
        val wiringSchemeResult: Resource<List<WiringSchemeHistory>>,
        val availabilityDate: ZonedDateTime?,
    )
}
