/*
 * Drives a comparison-report screen. It keeps the screen's view state in a BehaviorSubject and,
 * from onStart, combines that state with the controller's configuration, supported-resolution and
 * report-data streams, so each state change re-renders the view. User actions either push a
 * modified copy of the state into the subject or take the first current configuration and hand it
 * to the chart presenter. Every subscription is handed to disposeOnStop, and every error goes to
 * handleUnrecoverableError, which logs and leaves the screen. saveState returns the latest state
 * so the screen can be rebuilt from it.
 */
package com.zenbetor.vicare.screen.analysis.comparison

import android.os.Parcelable

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.advancedreports.donut.AdvancedReportsDonutConfigFactory
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import unnamed.AnalysisChartPresenter
import unnamed.AnalysisTableBuilder
import unnamed.AnalysisView
import unnamed.ComparisonConfiguration
import unnamed.ComparisonReferencePickerFragment
import unnamed.ComparisonReportData
import unnamed.DateRangeFormatter
import unnamed.Logger
import unnamed.NavigationManager
import unnamed.ReportAnalysisController
import unnamed.ReportsView
import unnamed.ResolutionLabelFormatter
import unnamed.ViewModelListMapper

/**
 * Receives the screen's callbacks as an AnalysisView; the state passed in only seeds the state
 * subject.
 */
class AdvancedReportsComparisonPresenter(
    view: ReportsView,
    state: AdvancedReportsComparisonViewState,
    private val navigator: NavigationManager,
    internal val dataRepository: ReportAnalysisController,
    private val configStore: ResolutionLabelFormatter,
    private val timeProvider: DateRangeFormatter,
    private val sessionProvider: AnalysisChartPresenter,
    private val schedulers: AnalysisTableBuilder,
    private val logger: Logger,
    private val donutConfigFactory: AdvancedReportsDonutConfigFactory,
    private val resourceResolver: ViewModelListMapper
) : AbstractScreenPresenter<ReportsView>(view), AnalysisView {

    override fun getTitle(): String = reportKey

    /**
     * Holds the view state for the whole screen. It is seeded with the constructor state, so a
     * value is present from the start, and each onNext re-emits into the three combined streams
     * set up in onStart.
     */
    private val stateSubject = BehaviorSubject.createDefault(state)
    private val reportKey = "comparison_results"

    override fun saveState(): Parcelable {
        return currentState()
    }

    /**
     * The shown code never completes or errors the subject, so checkNotNull always finds a value
     * here.
     */
    private fun currentState(): AdvancedReportsComparisonViewState = checkNotNull(stateSubject.value)

    override fun onStart() {
        super.onStart()

        // Resolution and chart type controls
        val resolutionsAndChartType = Observable.combineLatest(
            dataRepository.displayResolutions.map(ComparisonConfiguration::resolution),
            dataRepository.supportedResolutions,
            stateSubject.map(AdvancedReportsComparisonViewState::selectedChartType),
            Function3 { resolution, supportedResolutions, chartType ->
                view.showResolutions(resolution, supportedResolutions, chartType)
            })
            .distinctUntilChanged()
        // The combiner itself calls showResolutions, so the view updates on each combined
        // emission; this observer only handles disposal and errors.
        val resolutionsObserver = SafeObservableObserver<Unit>()
        resolutionsObserver.addDisposableConsumer { disposeOnStop(it) }
        resolutionsObserver.addErrorConsumer { handleUnrecoverableError(it) }
        resolutionsAndChartType.subscribe(resolutionsObserver)

        // Configuration together with the view state
        val renderConfiguration: (Pair<ComparisonConfiguration, AdvancedReportsComparisonViewState>) -> Unit =
            { (configuration, state) -> view.showConfiguration(configuration, state) }
        // Shown before the subscription below, so it comes before any configuration the combined
        // stream delivers.
        view.showProgress()
        // combineLatest waits until both sources have emitted once, then pairs their latest
        // values. distinctUntilChanged compares Pair components with equals, so pushing an equal
        // state does not render again.
        val configurationAndViewState = Observable.combineLatest(
            dataRepository.displayResolutions,
            stateSubject,
            BiFunction { configuration: ComparisonConfiguration, state: AdvancedReportsComparisonViewState ->
                Pair(configuration, state)
            })
            .distinctUntilChanged()
        val configurationObserver =
            SafeObservableObserver<Pair<ComparisonConfiguration, AdvancedReportsComparisonViewState>>()
        configurationObserver.addDisposableConsumer { disposeOnStop(it) }
        configurationObserver.addNextConsumer(renderConfiguration)
        configurationObserver.addErrorConsumer { handleUnrecoverableError(it) }
        configurationAndViewState.subscribe(configurationObserver)

        // Report data together with the view state
        val renderReportData: (Pair<ComparisonReportData, AdvancedReportsComparisonViewState>) -> Unit =
            { (reportData, state) -> view.showReportData(reportData, state) }
        // Same pattern as the configuration stream, so any state change, such as a new chart
        // selection, also re-renders the report data.
        val reportDataAndViewState = Observable.combineLatest(
            dataRepository.tertiaryTimeSeries,
            stateSubject,
            BiFunction { reportData: ComparisonReportData, state: AdvancedReportsComparisonViewState ->
                Pair(reportData, state)
            })
            .distinctUntilChanged()
        val reportDataObserver =
            SafeObservableObserver<Pair<ComparisonReportData, AdvancedReportsComparisonViewState>>()
        reportDataObserver.addDisposableConsumer { disposeOnStop(it) }
        reportDataObserver.addNextConsumer(renderReportData)
        reportDataObserver.addErrorConsumer { handleUnrecoverableError(it) }
        reportDataAndViewState.subscribe(reportDataObserver)
    }

    /**
     * The chart selection is removed from the state first, so the views re-rendered from the
     * subject carry no selection. Only then is the on-screen selection cleared and the time frame
     * and main chart reloaded.
     */
    internal fun refreshComparison() {
        stateSubject.onNext(currentState().copy(chartSelection = null))
        view.clearSelection()
        awaitBaselineTimeFrameAndConstraintsWithProgressBar()
        view.hideChart()
    }

    private fun awaitBaselineTimeFrameAndConstraintsWithProgressBar() {
        // firstOrError keeps only the first combined emission, so the time frame is shown once per
        // call. If either source completes without emitting, the Single fails with
        // NoSuchElementException and the error handler leaves the screen.
        val baselineTimeFrameAndConstraints = Observable.combineLatest(
            dataRepository.displayResolutions.map(ComparisonConfiguration::baselineTimeFrame),
            dataRepository.observeTimeConstraints(),
            BiFunction { baselineTimeFrame, constraints ->
                view.showTimeFrame(baselineTimeFrame, constraints)
            })
            .firstOrError()
            .compose<Unit>(::withProgressBar)
        val observer = SafeSingleObserver<Unit>()
        observer.addDisposableConsumer { disposeOnStop(it) }
        observer.addErrorConsumer { handleUnrecoverableError(it) }
        baselineTimeFrameAndConstraints.subscribe(observer)

        // This subscribes right after the time-frame Single, with no ordering between the two
        // results.
        withCurrentData { sessionProvider.requestMainChart(it) }
    }

    override fun onRefresh() {
        withCurrentData { sessionProvider.adjustMainComparison(it) }
    }

    override fun onReset() {
        withCurrentData { sessionProvider.requestMainComparison(it) }
    }

    override fun onShow() {
        refreshComparison()
        view.hideChart()
    }

    override fun onExport() {
        withCurrentData { sessionProvider.exportSelectedCurves(it) }
    }

    override fun onShowDetails() {
        withCurrentData { sessionProvider.showDetails(it) }
    }

    /**
     * The reference selection is prepared before navigating. The picker fragment replaces the
     * current one only when the current activity is a MainActivity; otherwise only a navigation
     * failure is logged.
     */
    override fun onShare() {
        dataRepository.prepareReferenceSelection()
        val activityProvider = navigator.activityProvider
        if (activityProvider.currentActivity is MainActivity) {
            (activityProvider.currentActivity as MainActivity).replaceFragment(
                ComparisonReferencePickerFragment(),
                "ComparisonWizardReferencePickerFragment")
            return
        }
        NavigationManager.logNavigationFailure()
    }

    /**
     * date may be null. The date and duration are stored as the chart selection, so once onStart
     * has subscribed, configuration and report data re-render with it before the view shows it and
     * scrolls to it.
     */
    override fun setTimeRange(date: Date?, duration: Long) {
        stateSubject.onNext(
            currentState().copy(chartSelection = AdvancedReportsComparisonChartSelection(date, duration)))
        view.showChartSelection()
        view.scrollToChartSelection()
    }

    override fun setResolution(resolution: Resolution) {
        runWithSelections { sessionProvider.adjustAxisResolution(resolution) }
    }

    /**
     * Only errors are observed here; completion itself triggers nothing in this presenter.
     */
    override fun onDone() {
        val completable = dataRepository.finishComparison()
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addErrorConsumer(::handleUnrecoverableError)
        completable.subscribe(observer)
    }

    override fun setProperty(property: AnalysisProperty?) {
        // Picking the already selected property deselects it
        val selectedProperty = if (property != currentState().selectedProperty) property else null

        // Example: with A selected, setProperty(A) stores null and setProperty(B) stores B.
        // Passing null always stores null.
        stateSubject.onNext(currentState().copy(selectedProperty = selectedProperty))
    }

    override fun setChartType(selection: ChartTypeSelection) {
        // This is a reference comparison, so only a different instance triggers a new state
        // emission and the re-renders that follow.
        if (selection !== currentState().selectedChartType) {
            stateSubject.onNext(currentState().copy(selectedChartType = selection))
        }
    }

    /**
     * Takes the first configuration the controller emits and passes it to dispatch. If the stream
     * completes empty, firstOrError fails and the screen is left through the error handler.
     */
    private fun withCurrentData(dispatch: (ComparisonConfiguration) -> Unit) {
        val configuration = dataRepository.displayResolutions.firstOrError()
        val observer = SafeSingleObserver<ComparisonConfiguration>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer(dispatch)
        observer.addErrorConsumer(::handleUnrecoverableError)
        configuration.subscribe(observer)
    }

    // Clears the chart selection, runs the work and hides the chart, one after another
    private fun runWithSelections(work: () -> Unit) {
        // concatArray starts each action only after the previous one completes. If work throws,
        // hideChart is skipped and the error goes to handleUnrecoverableError.
        val completable = Completable.concatArray(
            Completable.fromAction { view.clearSelection() },
            Completable.fromAction(work),
            Completable.fromAction { view.hideChart() })
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addErrorConsumer(::handleUnrecoverableError)
        completable.subscribe(observer)
    }

    /**
     * The activity stack is cleared before going back, so no screen that depends on this state is
     * left to return to.
     */
    internal fun handleUnrecoverableError(throwable: Throwable) {
        log.error(
            "Unrecoverable error occurred. " + "Screen would need to reload to operate correctly.",
            throwable)

        navigator.clearAppActivityStack()
        navigator.goBack()
    }
}
