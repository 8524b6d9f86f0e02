/*
 * Tracks a comparison report selection and turns it into report data. The setters store a time
 * frame, a comparison time frame, a resolution and picked categories, and rebuild the pending
 * configuration once the two frames and the resolution are all non-null. Submitting pushes pending
 * into the committed relay, and observeReportData fetches comparison data for each committed
 * value. On construction it subscribes to time constraints, computes defaults from the report
 * configuration and the supported categories, and then commits the resulting pending
 * configuration. Subscriptions made in init are held in one composite disposable, which onDestroy
 * releases.
 */
package com.zenbetor.viconnect.logic.analysis.reports.comparison

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory
import com.zenbetor.viconnect.logic.analysis.reports.ReportCategory
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable
import unnamed.BaseManager
import unnamed.CallableCompletable
import unnamed.Resource
import unnamed.ComparisonConfiguration
import unnamed.ComparisonRequest
import unnamed.CompletableErrors
import unnamed.getSupportedResolutions
import unnamed.chooseResolution
import unnamed.ReportAnalysisController
import unnamed.ReportChartController
import unnamed.ReportConfiguration
import com.jakewharton.rxrelay2.BehaviorRelay
import unnamed.TaggedLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.completable.CompletableFromAction

/**
 * Keeps two configurations: pending tracks each selection change, and committed drives
 * observeReportData only after a submit or copy.
 */
internal class AnalysisComparisonManagerImpl(
    private val lifecycle: PausableLifecycle,
    private val dataSource: ReportChartController
) : BaseManager(), ReportAnalysisController {

    /**
     * These three start null, and no pending configuration is built until all of them are set.
     */
    private var timeFrame: RangeTimeFrame? = null
    private var compareTimeFrame: RangeTimeFrame? = null
    private var resolution: Resolution? = null
    /**
     * A BehaviorRelay replays the latest constraints to anyone who subscribes through
     * observeTimeConstraints later.
     */
    private val timeConstraints = BehaviorRelay.create<TimeConstraints>()
    internal val committedConfiguration = BehaviorRelay.create<ComparisonConfiguration>()
    private val pendingConfiguration = BehaviorRelay.create<ComparisonConfiguration>()
    private val supportedResolutions = BehaviorRelay.create<List<Resolution>>()
    private val disposables = CompositeDisposable()
    /**
     * Starts empty and is never null, so an empty category list does not stop a configuration from
     * being built.
     */
    private var pickedCategories: List<PickedReportCategory> = listOf()

    init {
        // Registered here and removed in onDestroy.
        lifecycle.addListener(this)
        dataSource.getTimeConstraints()
            .subscribe(
                SafeObservableObserver<TimeConstraints>().apply {
                    addDisposableConsumer(disposables::add)
                    addNextConsumer { constraints -> timeConstraints.accept(constraints) }
                    addErrorConsumer { error -> LOG.error("Something went wrong during providing time constraints", error) }
                }
            )

        // The commit step runs only after both default sources have delivered their first value.
        // If either one fails, nothing is committed and only the error is logged.
        CompletableAndThenCompletable(
            calculateDefaults(), //create default configuration in first place
            CompletableFromAction {
                // If pending is still null here, for example because no resolution was chosen,
                // nothing is committed and observeReportData emits nothing.
                pendingConfiguration.value?.let { configuration -> committedConfiguration.accept(configuration) }
            }
        ).subscribe(
            SafeCompletableObserver().apply {
                addDisposableConsumer(disposables::add)
                addErrorConsumer { error -> LOG.error("Something went wrong during setting default configuration for the view", error) }
            }
        )
    }

    fun updatePendingConfiguration() {
        val timeFrame = this.timeFrame
        val compareTimeFrame = this.compareTimeFrame
        val pickedCategories = this.pickedCategories
        val resolution = this.resolution
        // Picked categories are not checked here, so an empty list still yields a configuration.
        if (timeFrame != null && compareTimeFrame != null && resolution != null) {
            val newConfiguration = ComparisonConfiguration(
                timeFrame,
                compareTimeFrame,
                pickedCategories,
                resolution
            )
            // An equal configuration is not emitted again, so repeating a setter with the same
            // value does not notify pending subscribers.
            if (newConfiguration != pendingConfiguration.value) {
                pendingConfiguration.accept(newConfiguration)
            }
        }
    }

    override fun getCommittedConfiguration(): BehaviorRelay<ComparisonConfiguration> = committedConfiguration

    override fun getPendingConfiguration(): BehaviorRelay<ComparisonConfiguration> = pendingConfiguration

    override fun submitPendingConfiguration(): Completable {
        return submitPendingConfiguration(force = false)
    }

    override fun setTimeFrame(timeFrame: RangeTimeFrame) {
        this.timeFrame = timeFrame
        val resolutions = timeFrame.getSupportedResolutions()
        // The resolution is chosen again from the current one and the resolutions the new frame
        // supports, since a frame change can make the old resolution unsuitable.
        resolution = chooseResolution(resolution, timeFrame, resolutions)
        updatePendingConfiguration()
    }

    override fun setCompareTimeFrame(compareTimeFrame: RangeTimeFrame) {
        this.compareTimeFrame = compareTimeFrame
        updatePendingConfiguration()
    }

    /**
     * Setting null stops new pending configurations from being built, but the last pending value
     * is kept.
     */
    override fun setResolution(resolution: Resolution?) {
        this.resolution = resolution
        updatePendingConfiguration()
    }

    override fun setPickedCategories(pickedCategories: List<PickedReportCategory>) {
        this.pickedCategories = pickedCategories
        updatePendingConfiguration()
    }

    override fun getSupportedResolutions(): BehaviorRelay<List<Resolution>> {
        return supportedResolutions
    }

    fun submitPendingConfiguration(force: Boolean): Completable {
        // The value is read when this method is called, not when the Completable is subscribed, so
        // a pending change made in between is not submitted.
        val configuration = pendingConfiguration.value
        return if (configuration != null) {
            CallableCompletable {
                // Without force, an unchanged configuration is not committed again, so
                // observeReportData does not refetch.
                if (force || configuration != committedConfiguration.value) {
                    committedConfiguration.accept(configuration)
                }
            }
        } else {
            Completable.error(IllegalArgumentException("Trying to submit an non existing pending configuration"))
        }
    }

    override fun observeSupportedCategories(): Observable<Resource<List<SupportedReportCategory>>> {
        // Each event is rebuilt as a new Resource of the same kind, carrying the same type, error
        // or data.
        return dataSource.getSupportedReportCategories()
            .map { event ->
                when (event) {
                    is Resource.Loading -> Resource.Loading(event.type)
                    is Resource.Failure -> Resource.Failure(event.error)
                    is Resource.Success -> Resource.Success(event.data)
                }
            }
    }

    /**
     * With flatMap, fetches for earlier committed configurations keep running alongside newer
     * ones, so their results can interleave. Only Success values are emitted, and an error from a
     * fetch ends the stream.
     */
    override fun observeReportData(): Observable<Resource<ComparisonRequest>> {
        return committedConfiguration
            .flatMap { configuration ->
                dataSource.getComparisonData(configuration)
                    .map { data -> Resource.Success(data) }
            }
    }

    override fun observeTimeConstraints(): Observable<TimeConstraints> {
        return timeConstraints
    }

    override fun onDestroy() {
        // This disposes the init subscriptions, which are the time constraints and the default
        // calculation.
        disposables.dispose()
        lifecycle.removeListener(this)
    }

    override fun copyCommittedToPending(): Completable {
        // As with submit, the committed value is captured when this is called.
        val newPendingConfiguration = committedConfiguration.value
        return if (newPendingConfiguration != null) {
            CallableCompletable { pendingConfiguration.accept(newPendingConfiguration) }
        } else {
            CompletableErrors.withMessage("Trying to copy a null configuration to pending one")
        }
    }

    override fun resetSelection(): Completable {
        // Only the fields are cleared here. The pending and committed relays keep their last
        // values until a setter rebuilds pending.
        val resetTimeFrames = CompletableFromAction {
            timeFrame = null
            compareTimeFrame = null
        }
        val resetCategories = CompletableFromAction {
            pickedCategories = emptyList()
            resolution = null
        }
        return Completable.mergeArray(resetTimeFrames, resetCategories)
    }

    override fun calculateDefaults(): Completable {
        // Both calculations are subscribed together. The result completes when both finish and
        // fails on the first error.
        return Completable.mergeArray(calculateDefaultTimeFrames(), calculateDefaultPickedCategory())
    }

    private fun calculateDefaultTimeFrames(): Completable {
        return dataSource.getReportConfiguration()
            .map(ReportConfiguration::timeFrame)
            .firstOrError()
            .doOnSuccess(::calculateDefaultTimeframesFromReference)
            .ignoreElement()
    }

    private fun calculateDefaultTimeframesFromReference(timeFrame: RangeTimeFrame) {
        // setTimeFrame may already try to update pending, but it skips that while compareTimeFrame
        // is null. The update call below fills in the pair.
        setTimeFrame(timeFrame)
        compareTimeFrame = timeFrame.shiftBackDays(14L)
        updatePendingConfiguration()
    }

    private fun calculateDefaultPickedCategory(): Completable {
        return observeSupportedCategories()
            .filter { event -> event is Resource.Success }
            .firstOrError()
            .map { event -> (event as Resource.Success).data }
            .doOnSuccess(::calculateDefaultPickedCategory)
            .ignoreElement()
    }

    // Prefers detailed gas consumption, then total gas consumption, otherwise the first supported category
    private fun calculateDefaultPickedCategory(categories: List<SupportedReportCategory>) {
        // If a category appears more than once, the properties of its last occurrence win.
        val categoriesMap = categories.associate { category -> category.category to category.properties }
        when {
            categoriesMap.containsKey(ReportCategory.GasConsumptionDetailed) -> {
                // This throws only when the category is present but mapped to null properties.
                val properties = checkNotNull(categoriesMap[ReportCategory.GasConsumptionDetailed]) {
                    "GasConsumptionDetailed category properties must not be null"
                }
                pickedCategories = listOf(PickedReportCategory(ReportCategory.GasConsumptionDetailed, properties))
                updatePendingConfiguration()
            }
            categoriesMap.containsKey(ReportCategory.GasConsumptionTotal) -> {
                val properties = checkNotNull(categoriesMap[ReportCategory.GasConsumptionTotal]) {
                    "GasConsumptionTotal category properties must not be null"
                }
                pickedCategories = listOf(PickedReportCategory(ReportCategory.GasConsumptionTotal, properties))
                updatePendingConfiguration()
            }
            categoriesMap.isNotEmpty() -> {
                // The fallback uses the category's defaultProperties rather than the properties
                // that came with it. An empty list matches no branch, so pickedCategories stays as
                // it was.
                val category = categories[0].category
                val properties = categories[0].category.defaultProperties
                pickedCategories = listOf(PickedReportCategory(category, properties))
                updatePendingConfiguration()
            }
        }
    }

    companion object {
        /**
         * Tag used for the init error logs.
         */
        private val LOG = TaggedLogger("AnalysisComparisonManagerImpl")
    }

}
