/*
 * Drives the savings history screen by holding its ViewState in a BehaviorSubject and turning user
 * actions into new time frames or resolutions written to timeFrameStore. Most actions wait, behind
 * the progress bar, for the first time frame and constraints pair and then run a handler once.
 * onStart reads the constraints once to set timeZone and apply the entry-point preset. It also
 * requests data whenever the time frame or the debounced view state changes, caches each
 * SavingsOverviewState and redraws, and shows the recommendation that matches
 * dataSource.serialNumber. Every subscription is handed to disposeOnStop, so onStart must run
 * again after a stop.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history

import android.os.Parcelable

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.charts.SavingsOverviewChartDataFactory.Companion.HistoryFilter
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.connection.ConnectionManager

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import unnamed.AnalysisDataSource5
import unnamed.AppContextHolder
import unnamed.DataSource
import unnamed.HistoryView
import unnamed.NavigationManager
import unnamed.RecommendationsProvider
import unnamed.ResolutionLabelFormatter
import unnamed.SavingsOverviewItemFactory
import unnamed.SavingsOverviewView
import unnamed.SavingsDateFormatter
import unnamed.TimeFrameSelectionListener
import unnamed.ViewModelListMapper

class SavingsOverviewHistoryPresenter(
    connectionManager: ConnectionManager,
    view: HistoryView,
    viewState: SavingsOverviewHistoryScreen.ViewState,
    val router: NavigationManager,
    val timeFrameStore: AnalysisDataSource5,
    val constraintsStore: TimeFrameSelectionListener,
    val dataSource: DataSource,
    val viewStateStore: SavingsOverviewItemFactory,
    val uiScheduler: SavingsDateFormatter,
    val viewFactory: ViewModelListMapper,
    val analysisRepository: RecommendationsProvider,
    val scheduler: Scheduler,
    val reporter: ResolutionLabelFormatter,
    val tracker: AppContextHolder,
    val entryPointTimeRange: EntryPointPresetTimeRange,
) :
    ConnectionAwarePresenter<HistoryView>(view, connectionManager),
    SavingsOverviewView {

  /**
   * Taken from the start of the first TimeConstraints in onStart; setPresetRange reads it, so a
   * lateinit access before that point throws.
   */
  lateinit var timeZone: TimeZone
  /**
   * Latest SavingsOverviewState from timeFrameStore.data, replaced on each emission; Loading until
   * the first one arrives.
   */
  private var overviewState: SavingsOverviewState = SavingsOverviewState.Loading
  override fun getTitle() = "savings_overview_history"
  /**
   * Seeded with the constructor state, so value is set from the start; every change is an onNext
   * of a copy, which also feeds the debounced request stream in onStart.
   */
  internal val viewStateSubject: BehaviorSubject<SavingsOverviewHistoryScreen.ViewState> =
      BehaviorSubject.createDefault(viewState)

  /**
   * Non-null because the subject is created with a default and only ever receives copies of a
   * non-null state.
   */
  internal val viewState: SavingsOverviewHistoryScreen.ViewState
    get() = checkNotNull(viewStateSubject.value)

  /**
   * The new selection flows through the debounced state stream, so data is requested again with
   * the unchanged time frame.
   */
  override fun setDateRange(
      startDate: Date?,
      sampleId: Long,
  ) {
    viewStateSubject.onNext(
        viewState.copy(
            selectedDate = startDate,
            selectedSampleId = sampleId,
        ),
    )
    view.resetDateRange()
    view.showContent()
  }

  /**
   * Clears the selection and re-sets the current time frame to force a reload; updateView runs at
   * once, before the async handler has fired.
   */
  fun resetDateRange() {
    viewStateSubject.onNext(
        viewState.copy(
            selectedDate = null,
            selectedSampleId = null,
        ),
    )
    view.hideContent()
    awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, _ ->
      timeFrameStore.setTimeFrame(timeFrame)
    }
    view.updateView()
  }

  /**
   * Logs the failure and blanks charts, table, summary and legend, then shows content instead of
   * an error view; the view is passed in rather than taken from the field.
   */
  fun showLoadError(
      view: HistoryView,
      throwable: Throwable?,
  ) {
    throwable?.let {
      logger.error("Failed to load data", it)
    } ?: logger.error("Failed to load data")

    view.clearCharts()
    view.hideEmptyState()
    view.setTableItems(emptyList())
    view.setSummaryItems(emptyList())
    view.setLegendItems(emptyList())
    view.showContent()
  }

  /**
   * User-triggered one-shot actions report their failure here, as in the other analysis
   * presenters (AdvancedReportsPresenter): the failure is only reported and every subscription
   * keeps running.
   */
  fun handleOneTimeOperationError(err: Throwable) {
    logger.warn("One time operation has failed. User can try to repeat, change settings etc", err)
    router.reportThrowable(err)
  }

  /**
   * Stream failures that leave the screen unusable, as in the other analysis presenters
   * (AdvancedReportsComparisonPresenter): the error is logged and this screen is left.
   */
  fun handleUnrecoverableError(throwable: Throwable) {
    logger.error("Unrecoverable error occurred. Screen would need to reload to operate correctly.", throwable)
    router.clearAppActivityStack()
    router.goBack()
  }

  /**
   * A null preset only shows the progress bar; a preset whose timeFrame yields null for these
   * constraints shows the invalid-range error instead.
   */
  override fun setPresetRange(presetTimeRange: PresetTimeRange?) {
    awaitTimeFrameAndConstraintsWithProgressBar { _, constraints ->
      presetTimeRange ?: return@awaitTimeFrameAndConstraintsWithProgressBar
      presetTimeRange
          .timeFrame(constraints, timeZone)
          ?.let {
            timeFrameStore.setTimeFrame(it)
          }
          ?: view.showInvalidTimeRangeError()
    }
  }

  /**
   * Both writes happen inside the same handler; the view-state update also triggers a request
   * through the debounced stream.
   */
  override fun setResolution(resolution: Resolution) {
    awaitTimeFrameAndConstraintsWithProgressBar { _, _ ->
      viewStateSubject.onNext(viewState.copy(selectedResolution = resolution))
      timeFrameStore.setResolution(resolution)
    }
  }

  /**
   * The current ViewState is itself Parcelable and is returned as the saved state.
   */
  override fun saveState(): Parcelable = viewState

  /**
   * Stores the filter, then asks the store to refresh via hideLoading.
   */
  override fun setHistoryFilter(filter: HistoryFilter) {
    viewStateSubject.onNext(
        viewState.copy(selectedFilter = filter),
    )
    this.hideLoading()
  }

  override fun hideLoading() {
    timeFrameStore.refresh()
  }

  /**
   * A null date is ignored; the constraints derive the new frame from the date and the current
   * frame.
   */
  override fun setStartDate(date: Date?) {
    awaitTimeFrameAndConstraintsWithProgressBar { currentTimeFrame, constraints ->
      date ?: return@awaitTimeFrameAndConstraintsWithProgressBar
      timeFrameStore.setTimeFrame(constraints.changeStartDate(date, currentTimeFrame))
    }
  }

  /**
   * Mirrors setStartDate for the end of the range.
   */
  override fun setEndDate(date: Date?) {
    awaitTimeFrameAndConstraintsWithProgressBar { currentTimeFrame, constraints ->
      date ?: return@awaitTimeFrameAndConstraintsWithProgressBar
      timeFrameStore.setTimeFrame(constraints.changeEndDate(date, currentTimeFrame))
    }
  }

  override fun showChart() {
    router.openSavingsRecommendations()
  }

  /**
   * resetDateRange already calls updateView once before this second call.
   */
  override fun hideChart() {
    resetDateRange()
    view.updateView()
  }

  /**
   * Going back waits until both streams have emitted once; if that wait fails, showLoadError runs
   * and no navigation happens.
   */
  override fun navigateBack() {
    awaitTimeFrameAndConstraintsWithProgressBar { _, _ ->
      router.back()
    }
  }

  /**
   * Writes the current frame back to the store so it emits again and a new request follows.
   */
  override fun refresh() {
    awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, _ ->
      timeFrameStore.setTimeFrame(timeFrame)
    }
  }

  override fun onRetry() {
    awaitTimeFrameAndConstraintsWithProgressBar { timeFrame, _ ->
      timeFrameStore.setTimeFrame(timeFrame)
    }
  }

  /**
   * The constraints compute the neighbouring frame from the current one; selectNextTimeFrame is
   * the forward counterpart.
   */
  override fun selectPreviousTimeFrame() {
    awaitTimeFrameAndConstraintsWithProgressBar { currentTimeFrame, constraints ->
      timeFrameStore.setTimeFrame(constraints.previousTimeFrame(currentTimeFrame))
    }
  }

  override fun selectNextTimeFrame() {
    awaitTimeFrameAndConstraintsWithProgressBar { currentTimeFrame, constraints ->
      timeFrameStore.setTimeFrame(constraints.nextTimeFrame(currentTimeFrame))
    }
  }

  // Runs the handler once with the latest time frame and constraints while showing the progress bar.
  private fun awaitTimeFrameAndConstraintsWithProgressBar(handler: (RangeTimeFrame, TimeConstraints) -> Unit) {
    // The handler's Unit result is the single value; if either stream completes before both have
    // emitted, firstOrError fails and showLoadError is called.
    Observable
        .combineLatest(
            timeFrameStore.timeFrame,
            timeFrameStore.timeConstraints,
            { timeFrame, timeConstraints -> handler.invoke(timeFrame, timeConstraints) },
        ).firstOrError()
        .compose(::withProgressBar)
        .subscribe(
            SafeSingleObserver<Unit>().apply {
              // A wait still pending when the screen stops is dropped, so its handler never runs.
              addDisposableConsumer { disposeOnStop(it) }
              addErrorConsumer { showLoadError(view, it) }
            },
        )
  }

  override fun onStart() {
    super.onStart()

    // Only the first constraints value is used, to fix timeZone and the initial preset.
    timeFrameStore.timeConstraints
        .firstOrError()
        .compose(::withProgressBar)
        .subscribe(
            SafeSingleObserver<TimeConstraints>().apply {
              addDisposableConsumer { disposeOnStop(it) }
              addErrorConsumer {
                logger.error("Error while creating presenter", it)
                view.showError()
              }
              addSuccessConsumer {
                timeZone = it.start.timeZone
                val presetTimeRange =
                    try {
                      // The entry point is matched to a PresetTimeRange by its string form; a name
                      // with no matching constant falls back to Month.
                      PresetTimeRange.valueOf(entryPointTimeRange.toString())
                    } catch (e: IllegalArgumentException) {
                      PresetTimeRange.Month
                    }
                // timeZone is assigned just above, so the preset can be resolved here.
                setPresetRange(presetTimeRange)
              }
            },
        )

    // State changes are debounced on scheduler so a burst of copies yields one request: two
    // changes 10 ms apart emit once, 25 ms after the second. Time-frame changes are not debounced,
    // and LATEST keeps only the newest pending item.
    Flowable
        .combineLatest(
            timeFrameStore.timeFrame.toFlowable(BackpressureStrategy.LATEST),
            viewStateSubject.toFlowable(BackpressureStrategy.LATEST).debounce(
                DEBOUNCE_TIME_MILLIS,
                TimeUnit.MILLISECONDS,
                scheduler,
            ),
            { timeFrame, state -> timeFrame to state },
        ).toObservable()
        .subscribe(
            SafeObservableObserver<Pair<RangeTimeFrame, SavingsOverviewHistoryScreen.ViewState>>().apply {
              addDisposableConsumer { disposeOnStop(it) }
              addNextConsumer { (timeFrame, state) ->
                dataSource.request(timeFrame, state.selectedResolution)
              }
              addErrorConsumer { showLoadError(view, it) }
            },
        )

    // Each state replaces overviewState and redraws; a stream error shows the error view.
    timeFrameStore.data
        .subscribe(
            SafeObservableObserver<SavingsOverviewState>().apply {
              addDisposableConsumer { disposeOnStop(it) }
              addNextConsumer {
                overviewState = it
                view.updateView()
              }
              addErrorConsumer {
                logger.error("Failed to fetch data", it)
                view.showError()
              }
            },
        )

    analysisRepository.recommendations
        .subscribe(
            SafeObservableObserver<com.zenbetor.viconnect.logic.recommendations.Recommendations>().apply {
              addDisposableConsumer(::disposeOnStop)
              addErrorConsumer {
                logger.error(
                    "Failed to fetch savings recommendations.",
                    it,
                )
                view.showError()
              }
              // Picks the first recommendation whose serial number equals the data source's; with
              // no match the banner is hidden.
              addNextConsumer { savingsRecommendation ->
                savingsRecommendation.find { it.serialNumber == dataSource.serialNumber }?.let { recommendation ->
                  view.showSavingRecommendation(recommendation)

                  // The click listener is set again on every matching emission.
                  view.setRecommendationOnClickListener { router.openSavingsRecommendations() }
                } ?: view.hideSavingRecommendation()
              }
            },
        )
  }

  companion object {
    /**
     * Quiet period, in milliseconds, applied to view-state changes before a request.
     */
    private const val DEBOUNCE_TIME_MILLIS = 25L
  }

}
