/*
 * Drives a screen where the user sets an installation date and a feed-in start date for one
 * inverter of a feed-in tariff. On create it loads the settings once, builds a local Inverter for
 * inverterId and shows its details and step position. Each date pick replaces the immutable
 * viewState, refreshes the shown dates, the validation error and the Next button, and copies the
 * dates into that Inverter. close merges the Inverter into feedInTariffHolder by deviceId, then
 * moves to the next inverter or creates the tariff through offerFetcher, depending on
 * tariffsManager.isLoading. The date pickers open only after lifecycleTracker has delivered
 * constraints.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details

import android.os.Parcelable

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.value.Unit as ValueUnit
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType

import help.FallbackEngine

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

import java.time.Instant
import java.time.LocalDate
import java.util.Date

import unnamed.BoundFunction1
import unnamed.ConnectionLabelFormatter
import unnamed.ContractorSource
import unnamed.InverterModel
import unnamed.InverterViewModel
import unnamed.LifecycleTracker
import unnamed.OfferFetcher
import unnamed.PathDataConverter
import unnamed.StatusInfo
import unnamed.TariffRepository
import unnamed.TariffScheduleEditor
import unnamed.TimeZoneProvider
import unnamed.formatValue
import unnamed.toSystemDateInZone
// The start of a LocalDate's day in a zone, as a Date (DateConversions, D6).
import unnamed.toDate as toSystemDateInZone

class TariffsFeedinDetailsPresenter(
    view: ContractorSource,
    state: TariffsFeedinDetailsScreen.ViewState,
    tariffLookup: TariffRepository,
    offerFetcher: OfferFetcher,
    connectionManager: ConnectionManager,
    private val timeZoneProvider: TimeZoneProvider,
    private val inverterId: String,
    private val tariffsManager: StatusInfo,
    private val connectionLabelFormatter: ConnectionLabelFormatter,
    private val feedInTariffHolder: PathDataConverter,
    private val lifecycleTracker: LifecycleTracker,
) : TariffBasePresenter<ContractorSource>(
    view, connectionManager, tariffLookup, offerFetcher
), TariffScheduleEditor {

    private companion object {
        /**
         * Lower bound for the installation date picker, turned into a Date at the start of that
         * day in the provider's zone when confirm opens the picker.
         */
        val EARLIEST_FEEDIN_DATE: LocalDate = LocalDate.of(2002, 1, 1)
    }

    /**
     * Stays null until the settings load succeeds, and while it is null updateInverterDates and
     * close leave the inverter list untouched.
     */
    private var inverter: Inverter? = null
    /**
     * Replaced on every date pick, never mutated, and returned by saveState so the chosen dates
     * survive recreation.
     */
    private var viewState: TariffsFeedinDetailsScreen.ViewState = state
    /**
     * Picker bounds from lifecycleTracker; confirm and reset show nothing while this is null.
     */
    private var constraints: TimeConstraints? = null

    override val errorHandler: (String) -> (Throwable) -> Unit = BoundFunction1(8, view, this)
    override fun getTitle() = "tariff_feedin_details"

    override fun onBackPressed() {
        val inverterIndex = tariffsManager.action.getInverterIndex(inverterId)
        // Going back from the first inverter may leave the whole flow
        if (inverterIndex == 0 && tariffsManager.canLeaveFlow()) {
            view.exitFlow()
            return
        }
        // Any index other than 0, or a refusal from canLeaveFlow, goes back one step only.
        view.navigateBack()
    }

    override fun saveState(): Parcelable = viewState

    override fun onCreate(visible: Boolean) {
        super.onCreate(visible)

        view.setToolbarConfiguration(
            CommonTariffToolbarConfiguration(
                title = tariffsManager.title,
                closeHandler = {
                    AnalyticsTracker.trackNamed(
                        "tariff_feedin_details_action",
                        "help_clicked"
                    )
                    view.openHelp(FallbackEngine.builder.build())
                },
            )
        )
        view.setSubtitle(tariffsManager.subtitle)
        // The inverter count isn't known yet, so a 1-of-1 indicator is shown; a null result hides
        // it, and it is redone once the settings load.
        tariffsManager.formatRange(1, 1)?.let { view.showStepIndicator(it) } ?: view.hideStepIndicator()
        if (tariffsManager.isEnabled) view.showInfoHint() else view.hideInfoHint()

        // Each emission from the tracker overwrites the stored constraints.
        observeLifecycle(lifecycleTracker, null) { constraints = it }

        // Shows dates restored from saved state before loading, so the Next button starts disabled
        // unless both dates are already valid.
        updateDateFields(viewState)
        // firstOrError takes only the first settings emission, so later changes to the inverter
        // list aren't reflected here.
        tariffsManager.action
            .getSettings()
            .firstOrError()
            .compose { withProgressBar(it) }
            .subscribe(
                SafeSingleObserver<List<InverterModel>>().apply {
                    addDisposableConsumer(::disposeOnStop)
                    addSuccessConsumer { inverters ->
                        val targetInverter = inverters.first { it.id == inverterId }
                        // Both instants start at now; the call below then replaces them with any
                        // dates already held in viewState.
                        inverter = Inverter(
                            targetInverter.id,
                            targetInverter.installedPeakPower,
                            Instant.now(),
                            Instant.now(),
                            targetInverter.inverterType,
                            targetInverter.connectionType,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null
                        )
                        updateInverterDates(viewState)
                        val inverterIndex = tariffsManager.action.getInverterIndex(inverterId)
                        // Position in the flow, e.g. index 1 of 3 inverters gives formatRange(2,
                        // 3).
                        tariffsManager
                            .formatRange(inverterIndex + 1, inverters.size)
                            ?.let { view.showStepIndicator(it) }
                            ?: view.hideStepIndicator()
                        view.showInverterDetails(
                            InverterViewModel(
                                id = targetInverter.id,
                                model = connectionLabelFormatter.inverterLabel(
                                    targetInverter.inverterType,
                                    null
                                ),
                                connection = targetInverter.connectionType?.let {
                                    connectionLabelFormatter.connectionTypeLabel(it)
                                },
                                installedPeakPower = targetInverter.installedPeakPower.formatValue(
                                    ValueUnit.KilowattPeak
                                ),
                                thirdParty = targetInverter.connectionType?.let {
                                    // thirdParty is null when the connection type is unknown, and
                                    // true only for SolarLog or CanMeter.
                                    it == ConnectionType.SolarLog || it == ConnectionType.CanMeter
                                }
                            )
                        )
                    }
                }
            )
    }

    /**
     * Opens the installation date picker at the chosen date, or now if none is set, with the start
     * bound replaced by EARLIEST_FEEDIN_DATE.
     */
    override fun confirm() {
        AnalyticsTracker.trackNamed(
            "tariff_feedin_details_action",
            "installation_date_clicked"
        )

        constraints?.let {
            view.showInstallationDatePicker(
                requireNotNull(viewState.installationDate ?: Instant.now()),
                it.copy(
                    start = EARLIEST_FEEDIN_DATE.toSystemDateInZone(
                        timeZoneProvider.getTimeZone().toZoneId()
                    )
                )
            )
        }
    }

    /**
     * Opens the feed-in start picker; once an installation date is set it becomes the earliest
     * selectable day, which keeps the picker from producing the error checked in updateDateFields.
     */
    override fun reset() {
        AnalyticsTracker.trackNamed(
            "tariff_feedin_details_action",
            "start_date_clicked"
        )

        constraints?.let {
            val installationDate = viewState.installationDate
            view.showFeedinStartDatePicker(
                viewState.feedinStartDate ?: Instant.now(),
                if (installationDate != null) it.copy(start = Date.from(installationDate)) else it
            )
        }
    }

    /**
     * Stores the picked installation date, cut to the start of its day, and keeps the feed-in
     * start date.
     */
    override fun setEndTime(datetime: Instant) {
        viewState = TariffsFeedinDetailsScreen.ViewState(
            datetime.toStartOfDay(), viewState.feedinStartDate
        )
        updateDateFields(viewState)
        updateInverterDates(viewState)
    }

    /**
     * Stores the picked feed-in start date, cut to the start of its day, and keeps the
     * installation date.
     */
    override fun setStartTime(datetime: Instant) {
        viewState = TariffsFeedinDetailsScreen.ViewState(
            viewState.installationDate, datetime.toStartOfDay()
        )
        updateDateFields(viewState)
        updateInverterDates(viewState)
    }

    /**
     * Each date is shown only when set; a null date leaves its field as it was.
     */
    private fun updateDateFields(state: TariffsFeedinDetailsScreen.ViewState) {
        val date = state.installationDate
        date?.let {
            view.showInstallationDate(
                ConnectionLabelFormatter.formatInstant(date, timeZoneProvider.getTimeZone())
            )
        }
        state.feedinStartDate?.let {
            view.showFeedinStartDate(
                ConnectionLabelFormatter.formatInstant(it, timeZoneProvider.getTimeZone())
            )
        }

        // Reads the field rather than the parameter; every caller passes viewState, so both hold
        // the same dates.
        val installationDate = viewState.installationDate
        val feedInStartDate = viewState.feedinStartDate
        // Only a feed-in start strictly before the installation date is an error; both are
        // start-of-day instants, so the same day passes.
        val error = if (installationDate != null && feedInStartDate != null) {
            if (feedInStartDate.isBefore(installationDate)) {
                connectionLabelFormatter.context.getString(
                    R.string.tariffs_details_feedin_start_date_error
                )
            } else {
                null
            }
        } else {
            null
        }

        view.showFeedinStartDateError(error)

        // The inverse of the error check, with both dates required, e.g. installation 10 May and
        // feed-in 9 May show the error and disable Next, while 10 May for both enables it.
        val isDone = viewState.installationDate != null && viewState.feedinStartDate != null &&
                !viewState.feedinStartDate!!.isBefore(viewState.installationDate)

        view.setNextButtonEnabled(isDone)
    }

    private fun updateInverterDates(inverterState: TariffsFeedinDetailsScreen.ViewState) {
        // A null date in the state keeps the inverter's current value instead of clearing it.
        inverter = inverter?.copy(
            installationDate = inverterState.installationDate ?: inverter!!.installationDate,
            startDate = inverterState.feedinStartDate ?: inverter!!.startDate,
        )
    }

    override fun close() {
        AnalyticsTracker.trackNamed(
            "tariff_feedin_details_action",
            "next_clicked"
        )

        // Keys the holder's inverters by deviceId and puts this one in, replacing an entry with
        // the same id in place or appending it; existing entries sharing an id collapse to one.
        inverter?.let { inv ->
            feedInTariffHolder.value = feedInTariffHolder.value.copy(
                inverters = feedInTariffHolder.toFeedInTariff().inverters.associateBy { it.deviceId }.toMutableMap().also {
                    it[inv.deviceId] = inv
                }.values.toList()
            )
        }

        // In this branch a following inverter takes priority: the merged tariff is passed on and
        // the method returns before anything is created.
        if (tariffsManager.isLoading) {
            tariffsManager.action.getNextInverterId(inverterId)?.let {
                view.navigateToNextInverter(feedInTariffHolder.toFeedInTariff(), it)
                return
            }
            val timeZone = timeZoneProvider.getTimeZone()
            // The provider's zone is filled in only when the tariff has none, so a zone already
            // set is kept.
            if (feedInTariffHolder.value.timeZone == null) {
                feedInTariffHolder.value = feedInTariffHolder.value.copy(
                    timeZone = timeZone
                )
            }
            disposables.add(
                offerFetcher
                    .createFeedInTariff(feedInTariffHolder.toFeedInTariff())
                    .compose { withProgressBar(it) }
                    .subscribeBy(
                        errorHandler("Couldn't create feed-in tariff"),
                        onSuccess = {
                            if (it.inverters.size == 1) {
                                view.openInverterTariff(it, it.inverters.first().deviceId)
                            } else {
                                view.openInvertersOverview(it)
                            }
                        }
                    )
            )
        } else {
            // The tariff returned by createFeedInTariff is written back into the holder before the
            // screen goes back, so later readers see the saved version.
            disposables.add(
                offerFetcher
                    .createFeedInTariff(feedInTariffHolder.toFeedInTariff())
                    .flatMapCompletable { tariff -> Completable.fromAction { feedInTariffHolder.value = tariff } }
                    .compose { withProgressBar(it) }
                    .subscribeBy(
                        onError = errorHandler("Couldn't save edited feed-in tariff"),
                        onComplete = { view.navigateBack() }
                    )
            )
        }
    }

    /**
     * Cuts an instant to midnight of its local date in the provider's zone, e.g. 14:30 on 3 March
     * becomes 00:00 on 3 March in that zone.
     */
    private fun Instant.toStartOfDay() = atZone(timeZoneProvider.getTimeZone().toZoneId())
        .toLocalDate()
        .atStartOfDay(timeZoneProvider.getTimeZone().toZoneId())
        .toInstant()
}
