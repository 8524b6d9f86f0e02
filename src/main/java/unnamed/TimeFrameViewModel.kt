/*
 * Holds the analysis screen's selected time frame and turns it into reactive date flows.
 * repositoryFlow maps the selection to repository timestamps. rangeStatusFlow reads the date range
 * again each time refreshSubject fires, and dateRangeFlow narrows that range to the selected
 * frame. onStop resets to a monthly frame and subscribes so that repository changes refresh the
 * range; onResume disposes that subscription.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import java.util.Calendar
import java.util.Date
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class TimeFrameViewModel(private val timeFrameSource: InstallationRepository,
                         private val timeFrameRepository: SelectedTimeFrameRepository,
                         private val historyRepository: DynamicAssistantInsightsRepository,
                         private val installationRepository: TariffRepository,
                         lifecycle: PausableLifecycle) : DateRangeSource, ScreenLifecycle {

    /**
     * Starts empty, so dateRangeFlow and repositoryFlow emit nothing until resetState or
     * setTimeFrame supplies a frame.
     */
    private val timeFrameSubject = BehaviorRelay.create<TimeFrame>()
    /**
     * Seeded with Unit, so the first subscriber to rangeStatusFlow reads the repository at once;
     * each later Unit restarts that read.
     */
    private val refreshSubject = BehaviorRelay.createDefault(Unit)
    private val lifecycle = lifecycle
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    init {
        this.lifecycle.addListener(this)
    }

    override fun startDateFlow(): AutoConnectObservable<Date> {
        return repositoryFlow(this, timeFrameRepository)
    }

    override fun firstConstraints(): Single<TimeConstraints> {
        // Resources without success data are skipped, and the first success is mapped to
        // constraints. firstOrError signals an error if the flow ends before any success.
        return rangeStatusFlow()
                .filter { it.getSuccessData() != null }
                .map { timeConstraints(it.getSuccessData()) }
                .firstOrError()
    }

    override fun currentTimeFrame(): TimeFrame = checkNotNull(timeFrameSubject.value.get())

    override fun selectedRangeFlow(): AutoConnectObservable<Date> {
        return repositoryFlow(this, historyRepository)
    }

    override fun rangeStatusFlow(): AutoConnectObservable<Resource<DateRangeSource.DateRange>> {
        // Each call builds a separate replayed chain. switchMap drops the previous observe()
        // stream on every refresh, and distinctUntilChanged hides equal results.
        val boundariesFlow = refreshSubject
                .switchMap { installationRepository.observe() }
                .distinctUntilChanged()
                .replay(1)

        return AutoConnectObservable(boundariesFlow)
    }

    override fun dateRangeFlow(): Observable<Resource<DateRangeSource.DateRange>> {
        // combineLatest waits until there is both a frame and a range, then recomputes whenever
        // either changes.
        return Observable.combineLatest(timeFrameSubject, rangeStatusFlow(),
                BiFunction(::timeFrameDateRangeFlow))
    }

    override fun applyCurrentTimeFrame() {
        val timeFrame = currentTimeFrame()
        timeFrameRepository.saveTimeFrame(timeFrame)
        // Emitting the same frame again restarts the switchMap in every repositoryFlow chain, so
        // the timestamps are fetched again.
        timeFrameSubject.accept(timeFrame)

        // re-triggers rangeStatusFlow()
        refreshSubject.accept(Unit)
    }

    override fun onStart() {
    }

    override fun onResume() {
        // Disposes the subscription that onStop added, and stops this object from receiving
        // further callbacks from this lifecycle.
        disposables.clear()
        lifecycle.removeListener(this)
    }

    override fun onPause() {
    }

    override fun onStop() {
        resetState()

        installationRepository.observe()
                .subscribe(SafeObservableObserver<Resource<DateRangeSource.DateRange>>().apply {
                    addDisposableConsumer(disposables::add)
                    // Every repository emission pushes Unit into refreshSubject, which restarts
                    // every rangeStatusFlow read.
                    addNextConsumer { refreshSubject.accept(Unit) }
                })
    }

    /**
     * Selects the monthly period frame, based on today's date.
     */
    override fun resetState() {
        val today = Calendar.getInstance()
                .apply { TimePeriod.Days.truncate(this) }

        timeFrameSubject.accept(PeriodTimeFrame(TimePeriod.Months, today.time))
    }

    override fun setTimeFrame(timeFrame: TimeFrame) {
        timeFrameSubject.accept(timeFrame)
    }

    companion object {
        /**
         * Maps each selected time frame to the timestamps of the given repository.
         */
        @JvmStatic
        fun repositoryFlow(viewModel: TimeFrameViewModel,
                           repository: AnalysisRepositoryBase): AutoConnectObservable<Date> {
            // switchMap drops the timestamp stream of a replaced frame, and replay(1) shares the
            // latest date with all subscribers.
            val timestampFlow = viewModel.timeFrameSubject
                    .switchMap { timestampFlow(it, repository) }
                    .distinctUntilChanged()
                    .replay(1)

            return AutoConnectObservable(timestampFlow)
        }

        /**
         * Creates observable emitting the selected interval's timestamp.
         *
         * @param timeFrame selected time frame
         * @return Observable emitting [Date] object
         */
        private fun timestampFlow(timeFrame: TimeFrame,
                                  timeFrameSource: AnalysisRepositoryBase): Observable<Date> {
            // Only period frames have timestamps; any other frame yields an empty stream, so no
            // date is emitted for it.
            return when (timeFrame) {
                is PeriodTimeFrame -> timeFrameSource.timestampForTimePeriod(timeFrame.timePeriod)
                else -> Observable.empty()
            }
        }

        /**
         * Combines the selected time frame with the installation's date range.
         *
         * @param timeFramePublish selected time frame
         * @param installationDates current installation's time boundaries
         */
        private fun timeFrameDateRangeFlow(timeFramePublish: TimeFrame,
                                           installationDates: Resource<DateRangeSource.DateRange>): Resource<DateRangeSource.DateRange> {
            return installationDates.map { installationConstraints ->
                timeFramePublish.timeConstraints().let {
                    when {
                        // The frame's minimum replaces the start only when it lies after the
                        // installation's first date. A range of day 10 to day 90 with a frame
                        // minimum of day 40 gives day 40 to day 90, while a minimum of day 5
                        // leaves day 10 to day 90. A null constraint or minimum makes !! throw
                        // NullPointerException.
                        it?.min?.after(installationConstraints.first)!! ->
                            DateRangeSource.DateRange(it.min, installationConstraints.second)
                        else -> installationConstraints
                    }
                }
            }
        }
    }

}
