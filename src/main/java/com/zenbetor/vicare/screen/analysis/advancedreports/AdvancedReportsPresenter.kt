/*
 * Drives the advanced reports screen by keeping its view state in a BehaviorSubject and, in
 * onStart, subscribing to the report controller's configuration, supported resolutions and report
 * data, each combined with that state and pushed to the view. User actions either emit a copy of
 * the current state with one field changed, call the controller, or both. Many actions first wait
 * for the first available time frame and time constraints. Every subscription is handed to
 * disposeOnStop, so onStart builds them all again after a stop. Errors on the long-lived streams
 * close the screen, while errors in those one-off waits are only reported.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports

import android.os.Bundle
import android.os.Parcelable

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.advancedreports.donut.AdvancedReportsDonutConfigFactory
import com.zenbetor.vicare.screen.analysis.advancedreports.options.AdvancedReportsOptionsFragment as AdvancedReportsOptionsDialog
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory
import com.zenbetor.viconnect.logic.analysis.reports.TimeFrameAnalysis
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager

import io.reactivex.BackpressureStrategy

import java.util.Date
import java.util.concurrent.TimeUnit

import unnamed.AnalysisPresenterBase
import unnamed.AnalysisTableBuilder
import io.reactivex.subjects.BehaviorSubject
import unnamed.ChartSettingsStore
import unnamed.ChartUnitConverter
import unnamed.DateRangeFormatter
import unnamed.DateFormats
import io.reactivex.Flowable
import unnamed.NavigationManager
import unnamed.PickedReportFilter
import io.reactivex.Observable
import unnamed.ReportAnalysisView
import unnamed.ReportChartController
import unnamed.ReportConfiguration
import unnamed.ReportData
import unnamed.Resource
import unnamed.ResolutionLabelFormatter
import io.reactivex.Scheduler
import unnamed.TimeFrameAnalysisPresenter
import unnamed.ViewModelListMapper

/**
 * Implements ReportAnalysisView, so the view's events arrive as the overrides below; the
 * constructor's viewState only seeds viewStateSubject.
 */
class AdvancedReportsPresenter(
    connectionManager: ConnectionManager,
    view: AnalysisPresenterBase,
    viewState: AdvancedReportsScreen.ViewState,
    private val navigationManager: NavigationManager,
    private val reportAnalysisSource: ReportChartController,
    private val chartSettingsStore: ChartSettingsStore,
    private val resolutionLabelFormatter: ResolutionLabelFormatter,
    private val unitConverter: ChartUnitConverter,
    private val router: TimeFrameAnalysisPresenter,
    private val viewModelFactory: DateRangeFormatter,
    private val resourceProvider: AnalysisTableBuilder,
    private val donutConfigResolver: AdvancedReportsDonutConfigFactory,
    private val timeFormatter: ViewModelListMapper,
    private val delayScheduler: Scheduler
) : ConnectionAwarePresenter<AnalysisPresenterBase>(view, connectionManager), ReportAnalysisView {

    /**
     * Holds the one current view state; every change emits a copy made from currentState(), and
     * debounced readers see only the last of quick successive copies.
     */
    internal val viewStateSubject = BehaviorSubject.createDefault(viewState)
    /**
     * Starts at (0, 0), and a BehaviorSubject replays its latest pair on subscribe, so onStart's
     * debounced subscription passes (0, 0) to applyTimeRange 200 ms later unless
     * setCustomTimeRange emits first.
     */
    private val timeRangeSubject = BehaviorSubject.createDefault(Pair(0L, 0L))

    internal var dataSet: AnalysisDataSet = AnalysisDataSet()
    private val screenName = "advanced_reports"

    /**
     * Error handler for every long-lived subscription: logs, shows the error screen and then
     * closes this screen, in that order.
     */
    internal fun handleUnrecoverableError(err: Throwable) {
        logger.error("Unrecoverable error occurred. Screen would need to reload to operate correctly.", err)
        with(navigationManager) {
            showErrorScreen()
            closeScreen()
        }
    }

    /**
     * Error handler only for awaitTimeFrameAndConstraintsWithProgressBar; the failure is reported
     * but the screen stays open, so the user can try again.
     */
    fun handleOneTimeOperationError(err: Throwable) {
        logger.warn("One time operation has failed. User can try to repeat, change settings etc", err)
        navigationManager.reportThrowable(err)
    }

    /**
     * With the defaults an item passes only after 25 ms with no newer item, timed on
     * delayScheduler; for example, two state copies emitted 10 ms apart reach the view as one
     * emission holding both changes.
     */
    private fun <T> debounceComposer(
        flowable: Flowable<T>,
        timeout: Long = 25L,
        unit: TimeUnit = TimeUnit.MILLISECONDS,
        scheduler: Scheduler = delayScheduler
    ): Flowable<T> = flowable.debounce(timeout, unit, scheduler)

    override fun onStart() {
        super.onStart()

        // shows the progress bar until the first configuration is available
        awaitReportConfigurationWithProgressBar { }

        observeConfigurationAndViewSate { (configuration, state) ->
            view.updateConfiguration(configuration, state)
        }

        observeTimeFrame { timeFrame -> updateDateRange(timeFrame) }

        observeResolutionsAndChartType { resolution, supportedResolutions, chartType ->
            updateResolutions(resolution, supportedResolutions, chartType)
        }

        observePickedCategories { categories -> view.updateReportCategories(categories) }

        // Any selectedTimeFrame that is not one of the TimeFrameAnalysis constants is replaced by
        // the first constant; the subscriptions made above receive this correction as one more
        // state.
        if (currentState().selectedTimeFrame !in TimeFrameAnalysis.values()) {
            val analysis = TimeFrameAnalysis.values().first()
            viewStateSubject.onNext(currentState().copy(selectedTimeFrame = analysis))
        }

        // Subscribed after the correction, and the subject replays only its latest value, so this
        // stream's first state already has a valid time frame.
        observeReportDataAndViewSate { (data, state) -> view.updateReportData(data, state) }

        // apply new time frame
        val timeRange = timeRangeSubject.toFlowable(BackpressureStrategy.LATEST)
            .debounce(200L, TimeUnit.MILLISECONDS, delayScheduler)
            .toObservable()
        // Pairs emitted 0, 100 and 250 ms apart lead to one applyTimeRange call, with the last
        // pair, 200 ms after it; each onStart applies the latest stored pair again.
        val timeRangeObserver = SafeObservableObserver<Pair<Long, Long>>()
        timeRangeObserver.addDisposableConsumer(::disposeOnStop)
        timeRangeObserver.addNextConsumer { (start, end) -> reportAnalysisSource.applyTimeRange(start, end) }
        timeRangeObserver.addErrorConsumer(::handleUnrecoverableError)
        timeRange.subscribe(timeRangeObserver)
    }

    /**
     * firstOrError turns the configuration stream into a Single of its first item; a stream that
     * completes with no item ends in an error, which goes to handleUnrecoverableError.
     */
    private fun awaitReportConfigurationWithProgressBar(onSuccess: (ReportConfiguration) -> Unit) {
        val single = reportAnalysisSource.getReportConfiguration().firstOrError().compose(::withProgressBar)
        val observer = SafeSingleObserver<ReportConfiguration>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer(onSuccess)
        observer.addErrorConsumer(::handleUnrecoverableError)
        single.subscribe(observer)
    }

    /**
     * combineLatest emits nothing until both sources have emitted and then emits on every change
     * of either; only the view-state side is debounced, so configuration changes pass through at
     * once.
     */
    private fun observeConfigurationAndViewSate(
        onNext: (Pair<ReportConfiguration, AdvancedReportsScreen.ViewState>) -> Unit
    ) {
        val configuration = reportAnalysisSource.getReportConfiguration().toFlowable(BackpressureStrategy.LATEST)
        val viewState = viewStateSubject.toFlowable(BackpressureStrategy.LATEST).compose(::debounceComposer)
        val combined = Flowable.combineLatest(
            configuration,
            viewState,
            { config: ReportConfiguration, state: AdvancedReportsScreen.ViewState -> config to state }
        ).toObservable()
        val observer = SafeObservableObserver<Pair<ReportConfiguration, AdvancedReportsScreen.ViewState>>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addNextConsumer(onNext)
        observer.addErrorConsumer(::handleUnrecoverableError)
        combined.subscribe(observer)
    }

    /**
     * Shows the time frame's start and end dates (DateFormat style 3, SHORT, in the frame's zone),
     * as ActionDispatcher3 case 1 does. Its follow-up task there (ReportsTask
     * kind 0) is declared nowhere in this tree.
     */
    private fun updateDateRange(timeFrame: RangeTimeFrame) {
        view.showDateRange(
            DateFormats.formatDate(timeFrame.timeZone, timeFrame.start, 3),
            DateFormats.formatDate(timeFrame.timeZone, timeFrame.end, 3)
        )
    }

    private fun observeTimeFrame(onNext: (RangeTimeFrame) -> Unit) {
        // Emits the time frame of every configuration, including one that is unchanged.
        val timeFrame = reportAnalysisSource.getReportConfiguration().map(ReportConfiguration::timeFrame)
        val observer = SafeObservableObserver<RangeTimeFrame>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addNextConsumer(onNext)
        observer.addErrorConsumer(::handleUnrecoverableError)
        timeFrame.subscribe(observer)
    }

    /**
     * The combiner returns Unit, so updateResolutions runs inside combineLatest and the observer
     * needs no next consumer; the chart type is read from the undebounced subject, and nothing is
     * shown until all three sources have emitted.
     */
    private fun observeResolutionsAndChartType(
        combiner: (Resolution, List<Resolution>, ChartTypeSelection) -> Unit
    ) {
        val resolution = reportAnalysisSource.getReportConfiguration().map(ReportConfiguration::resolution)
        val supportedResolutions = reportAnalysisSource.getSupportedResolutions()
        val chartType = viewStateSubject.map(AdvancedReportsScreen.ViewState::selectedChartType)
        val combined = Observable.combineLatest(resolution, supportedResolutions, chartType, combiner)
        val observer = SafeObservableObserver<Unit>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addErrorConsumer(::handleUnrecoverableError)
        combined.subscribe(observer)
    }

    /**
     * Shows the resolution filters: each supported resolution under its label, the current one
     * selected, all enabled only for the bar chart (as ScreenLambda11 case 0).
     */
    private fun updateResolutions(
        resolution: Resolution,
        supportedResolutions: List<Resolution>,
        chartType: ChartTypeSelection
    ) {
        // For example, with three supported resolutions where the second is current, only the
        // second filter is selected, and all three are enabled only when the chart type is Bar.
        view.showResolutions(supportedResolutions.map {
            PickedReportFilter(
                it,
                resolutionLabelFormatter.formatResolution(it),
                it == resolution,
                chartType == ChartTypeSelection.Bar
            )
        })
    }

    private fun observePickedCategories(onNext: (List<PickedReportCategory>) -> Unit) {
        // Emits the picked categories of every configuration, including unchanged ones.
        val categories = reportAnalysisSource.getReportConfiguration().map(ReportConfiguration::pickedCategories)
        val observer = SafeObservableObserver<List<PickedReportCategory>>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addNextConsumer(onNext)
        observer.addErrorConsumer(::handleUnrecoverableError)
        categories.subscribe(observer)
    }

    /**
     * Same shape as observeConfigurationAndViewSate: the report data passes undebounced, the view
     * state passes after the 25 ms debounce, and nothing is emitted until both have emitted.
     */
    private fun observeReportDataAndViewSate(
        onNext: (Pair<Resource<ReportData>, AdvancedReportsScreen.ViewState>) -> Unit
    ) {
        val reportData = reportAnalysisSource.observeReportData().toFlowable(BackpressureStrategy.LATEST)
        val viewState = viewStateSubject.toFlowable(BackpressureStrategy.LATEST).compose(::debounceComposer)
        val combined = Flowable.combineLatest(
            reportData,
            viewState,
            { data: Resource<ReportData>, state: AdvancedReportsScreen.ViewState -> data to state }
        ).toObservable()
        val observer = SafeObservableObserver<Pair<Resource<ReportData>, AdvancedReportsScreen.ViewState>>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addNextConsumer(onNext)
        observer.addErrorConsumer(::handleUnrecoverableError)
        combined.subscribe(observer)
    }

    /**
     * Runs [function] once with the first available time frame and time constraints,
     * showing the progress bar while waiting.
     */
    fun awaitTimeFrameAndConstraintsWithProgressBar(function: (RangeTimeFrame, TimeConstraints) -> Unit) {
        // The function runs as the combiner, so it is called only once both streams have emitted;
        // firstOrError keeps just that first result, and an exception thrown inside the function
        // also ends in handleOneTimeOperationError.
        val single = Observable.combineLatest(
            reportAnalysisSource.getReportConfiguration().map(ReportConfiguration::timeFrame),
            reportAnalysisSource.getTimeConstraints(),
            function
        ).firstOrError().compose(::withProgressBar)
        val observer = SafeSingleObserver<Unit>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addErrorConsumer(::handleOneTimeOperationError)
        single.subscribe(observer)
    }

    /**
     * Returns the current ViewState as the Parcelable, so whatever is restored later is exactly
     * the last emitted state.
     */
    override fun saveState(): Parcelable = currentState()

    override fun getTitle(): String = screenName

    /**
     * Resets the selected sample and reloads the report for the current time frame.
     */
    override fun showRetry() {
        reloadReport()
        view.hideSampleDetails()
    }

    override fun onRefresh() {
        reportAnalysisSource.refresh()
    }

    override fun onHelpClicked() {
        AnalyticsTracker.trackNamed("advanced_reports_action", "help_clicked")
        view.showHelpDialog()
    }

    /**
     * Opens the options only when the current activity is a MainActivity; otherwise it logs a
     * navigation failure and nothing opens.
     */
    override fun onOptionsClicked() {
        AnalyticsTracker.trackNamed("advanced_reports_action", "options_clicked")
        val activityProvider = navigationManager.activityProvider
        if (activityProvider.currentActivity() is MainActivity) {
            (activityProvider.currentActivity() as MainActivity)
                .addFragment(AdvancedReportsOptionsDialog(), "AdvancedReportsOptions")
            return
        }
        NavigationManager.logNavigationFailure()
    }

    /**
     * Picking the type already selected does nothing, so no extra state is emitted and the
     * controller is not called; otherwise the state is updated before the controller.
     */
    override fun setChartType(selection: ChartTypeSelection) {
        if (selection != currentState().selectedChartType) {
            viewStateSubject.onNext(currentState().copy(selectedChartType = selection))
            reportAnalysisSource.setChartType(selection)
        }
    }

    /**
     * Unlike setChartType, emits and calls the controller even when the same category is picked
     * again.
     */
    override fun setReportCategory(category: PickedReportCategory) {
        viewStateSubject.onNext(currentState().copy(selectedCategory = category))
        reportAnalysisSource.setPickedReportCategory(category)
    }

    /**
     * Acts as a toggle: picking the already selected property clears it to null, and any other
     * value, null included, is stored as given.
     */
    override fun setAnalysisProperty(property: AnalysisProperty?) {
        val updatedValue = if (property == currentState().selectedProperty) {
            null
        } else {
            property
        }
        viewStateSubject.onNext(currentState().copy(selectedProperty = updatedValue))
    }

    /**
     * Only the view state changes here; the controller is not told.
     */
    override fun setTimeFrame(analysis: TimeFrameAnalysis) {
        viewStateSubject.onNext(currentState().copy(selectedTimeFrame = analysis))
    }

    /**
     * The subject is created with a default and never given null here, so checkNotNull is expected
     * to pass; on null it throws IllegalStateException.
     */
    fun currentState(): AdvancedReportsScreen.ViewState = checkNotNull(viewStateSubject.value)

    /**
     * The wait is asynchronous, so hideSampleDetails runs straight away, while applyTimeFrame runs
     * later, once the first time frame and constraints arrive.
     */
    fun reloadReport() {
        viewStateSubject.onNext(currentState().copy(selectedDate = null, selectedSampleId = null))
        view.hideChart()
        awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, constraints ->
            reportAnalysisSource.applyTimeFrame(timeFrame, constraints)
        }
        view.hideSampleDetails()
    }

    /**
     * visibleSamples is cleared before the controller changes resolution, so no sample range from
     * the old resolution is carried into the reload.
     */
    override fun setResolution(resolution: Resolution) {
        AnalyticsTracker.trackNamed("advanced_reports_action", "resolution_selected_%s".format(resolution.name))
        viewStateSubject.onNext(currentState().copy(visibleSamples = null))
        reportAnalysisSource.setResolution(resolution)
        reloadReport()
    }

    /**
     * A chart type stored in the controller wins over the state's, and a stored category replaces
     * the state's only when it is not null; the up to two emissions reach debounced readers as
     * one.
     */
    override fun onViewAttached(restored: Boolean) {
        super.onViewAttached(restored)
        val state = currentState()
        val selection = reportAnalysisSource.getChartType()
        viewStateSubject.onNext(state.copy(selectedChartType = selection ?: currentState().selectedChartType))
        val category = reportAnalysisSource.getPickedReportCategory()
        if (category != null) {
            viewStateSubject.onNext(currentState().copy(selectedCategory = category))
        }
    }

    /**
     * The start date goes to onStartDatePicked, while onEndDateClicked uses onDatePicked with the
     * end date.
     */
    override fun onStartDateClicked() {
        AnalyticsTracker.trackNamed("advanced_reports_action", "start_date_clicked")
        awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, constraints ->
            view.onStartDatePicked(timeFrame.start, constraints)
        }
    }

    override fun onEndDateClicked() {
        AnalyticsTracker.trackNamed("advanced_reports_action", "end_date_clicked")
        awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, constraints ->
            view.onDatePicked(timeFrame.end, constraints)
        }
    }

    /**
     * Only the constraints decide which preset ranges are offered; the time frame is not used.
     */
    override fun showTimeRangePicker() {
        AnalyticsTracker.trackNamed("advanced_reports_action", "range_date_clicked")
        awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, constraints ->
            view.showRangeBottomSheet(PresetTimeRange.getAvailableRanges(constraints))
        }
    }

    /**
     * The preset is applied relative to the time frame that is current when the wait completes.
     */
    override fun setPresetTimeRange(range: PresetTimeRange) {
        awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, constraints ->
            reportAnalysisSource.applyPresetTimeRange(range, timeFrame, constraints)
        }
    }

    override fun showSelectedPoint(date: Date?, sampleId: Long) {
        viewStateSubject.onNext(
            currentState().copy(
                selectedDate = date,
                selectedSampleId = sampleId
            )
        )
        view.showChart()
        view.showSampleDetails()
    }

    override fun setStartDate(date: Date) {
        awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, constraints ->
            reportAnalysisSource.applyStartDate(date, timeFrame, constraints)
        }
    }

    override fun setEndDate(date: Date) {
        awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, constraints ->
            reportAnalysisSource.applyEndDate(date, timeFrame, constraints)
        }
    }

    /**
     * reloadReport runs inside the callback, after the controller has moved the frame, so its own
     * wait reads the configuration from then on.
     */
    override fun onNextClicked() {
        awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, constraints ->
            reportAnalysisSource.selectNextTimeFrame(timeFrame, constraints)
            reloadReport()
        }
    }

    override fun onPreviousClicked() {
        awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, constraints ->
            reportAnalysisSource.selectPreviousTimeFrame(timeFrame, constraints)
            reloadReport()
        }
    }

    /**
     * Only records the pair; the debounced subscription made in onStart applies it, and while no
     * subscription is active the latest pair is kept and applied at the next onStart.
     */
    override fun setCustomTimeRange(start: Long, end: Long) {
        timeRangeSubject.onNext(start to end)
    }

    /** The start date sheet's result (AnalysisDateBottomSheetScreen's date under its result key). */
    override fun onStartDateResult(result: Bundle) {
        // Start and end results use the same key; a missing or non-Date entry makes the cast
        // throw.
        setStartDate(result.getSerializable("AdvancedReportsDateBottomSheetResultKey") as Date)
    }

    /** The end date sheet's result (AnalysisDateBottomSheetScreen's date under its result key). */
    override fun onEndDateResult(result: Bundle) {
        setEndDate(result.getSerializable("AdvancedReportsDateBottomSheetResultKey") as Date)
    }

    /** The range sheet's result (AdvancedReportsRangeBottomSheetFragment's preset under its result key). */
    override fun onRangeDateResult(result: Bundle) {
        // A missing entry makes the non-null cast throw.
        setPresetTimeRange(result.getParcelable<PresetTimeRange>("AdvancedReportsRangeBottomSheetResultKey") as PresetTimeRange)
    }

    /**
     * The clear-selection button (IndexedClickListener case 0); clears the selected sample, as
     * reloadReport does.
     */
    override fun clearChart() {
        // Unlike reloadReport, does not request the report again and leaves the sample details as
        // they are.
        viewStateSubject.onNext(currentState().copy(selectedDate = null, selectedSampleId = null))
        view.hideChart()
    }

}
