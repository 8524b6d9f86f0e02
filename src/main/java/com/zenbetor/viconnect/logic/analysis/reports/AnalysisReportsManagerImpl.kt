/*
 * Holds the user's report selection (time frame, resolution, picked categories) and turns it into
 * report loads whose results go into relays. Each setter stores its value and calls
 * publishReportParams, which emits a ReportConfiguration only once all three parts are set and the
 * configuration has changed. The subscriptions made in onStart link the relays: new time
 * constraints re-apply the frame, a new resolution list fixes the resolution, new categories
 * re-publish the parameters, and new parameters start requestReport. onPause cancels all of this,
 * and the next onStart rebuilds it. Chart type and picked category are kept in shared preferences.
 */
package com.zenbetor.viconnect.logic.analysis.reports

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.Collections
import java.util.Date
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange
import unnamed.AnalysisDataSource4
import com.jakewharton.rxrelay2.BehaviorRelay
import unnamed.DateConversions
import unnamed.DeviceAnalysisProperty
import unnamed.InstallationRepository
import unnamed.BaseManager
import unnamed.LocalDateRange
import unnamed.PickedReportCategories
import unnamed.PreferencesProvider
import unnamed.ReportChartController
import unnamed.ReportConfiguration
import unnamed.SeriesPair
import unnamed.Resource
import unnamed.RetryHandler
import unnamed.CommonHelpers2
import unnamed.getSupportedResolutions

/**
 * Registers itself with the lifecycle in init, so its onStart, onPause and onDestroy run with the
 * lifecycle; onDestroy unregisters it.
 */
class AnalysisReportsPresenter(
        private val lifecycle: PausableLifecycle,
        private val settingsSource: InstallationRepository,
        val installationModels: InstallationModelManager,
        private val reportDataSource: AnalysisDataSource4,
        private val prefsProvider: PreferencesProvider
) : BaseManager(), ReportChartController {

    /**
     * Assigning this field directly publishes nothing; only setTimeFrame also updates the
     * resolutions and parameters.
     */
    @JvmField
    var timeFrame: RangeTimeFrame? = null
    @JvmField
    var resolution: Resolution? = null
    /**
     * Stays null until setPickedCategories runs, and until then publishReportParams emits nothing.
     */
    private var pickedCategories: List<PickedReportCategory>? = null
    private val timeConstraintsSubject: BehaviorRelay<TimeConstraints> = BehaviorRelay.create()
    private val resolutionsSubject: BehaviorRelay<List<Resolution>> = BehaviorRelay.create()
    @JvmField
    val categoriesSubject = BehaviorRelay.create<Resource<List<SupportedReportCategory>>>()
    private val reportParamsSubject: BehaviorRelay<ReportConfiguration> = BehaviorRelay.create()
    @JvmField
    val reportStateSubject: BehaviorRelay<Resource<SeriesPair>> =
            BehaviorRelay.createDefault(Resource.Loading(SeriesPair::class.java))

    /**
     * loadDisposables holds only the current report load, retryDisposables the category refresh
     * chain, subscriptionDisposables the onStart subscriptions and the constraints fetch, and
     * releaseDisposables is cleared only in onDestroy.
     */
    private val loadDisposables = CompositeDisposable()
    private val retryDisposables = CompositeDisposable()
    private val subscriptionDisposables = CompositeDisposable()
    private val releaseDisposables = CompositeDisposable()
    /**
     * Filled by refreshSupportedCategories; loadReport filters against it, so a load made before
     * categories arrive queries an empty property set.
     */
    @JvmField
    var categoryProperties: Set<DeviceAnalysisProperty> = setOf()

    init {
        lifecycle.addListener(this)
    }

    override fun getReportConfiguration(): BehaviorRelay<ReportConfiguration> = reportParamsSubject

    /**
     * setIfDifferent depends on ReportConfiguration equality, so setting an unchanged value again
     * does not start a second request.
     */
    private fun publishReportParams(resolution: Resolution?, timeFrame: RangeTimeFrame?, pickedCategories: List<PickedReportCategory>?) {
        if (timeFrame != null && resolution != null && pickedCategories != null) {
            val params = ReportConfiguration(resolution, timeFrame, pickedCategories)
            reportParamsSubject.setIfDifferent(params)
        }
    }

    /**
     * Only persists the choice; pickedCategories and the report parameters are left unchanged.
     */
    override fun setPickedReportCategory(pickedCategory: PickedReportCategory) {
        (prefsProvider.get() as SharedPrefsConfiguration).putSerializable(PickedReportCategoryConstant, pickedCategory)
    }

    /**
     * Shared by the report load, the constraints fetch and every onStart subscription, so any of
     * these failures shows up as the report state.
     */
    fun onError(e: Throwable) {
        reportStateSubject.setIfDifferent(Resource.Failure(e))
    }

    /**
     * Clearing first cancels an earlier load that is still running, so its late result cannot
     * overwrite the newer request's state.
     */
    private fun requestReport(params: ReportConfiguration) {
        loadDisposables.clear()
        reportStateSubject.setIfDifferent(Resource.Loading(SeriesPair::class.java))
        val safeSingleObserver: SafeSingleObserver<SeriesPair> = SafeSingleObserver()
        safeSingleObserver.addDisposableConsumer(Consumer(loadDisposables::add))
        safeSingleObserver.addSuccessConsumer { result -> reportStateSubject.setIfDifferent(Resource.Success(result)) }
        safeSingleObserver.addErrorConsumer(Consumer(::onError))

        loadReport(params).subscribe(safeSingleObserver)
    }

    /**
     * Clearing first drops any refresh still retrying. Because refreshSupportedCategories reports
     * errors before retryWhen, each failed attempt puts a Failure into categoriesSubject while
     * retries continue.
     */
    private fun refreshCategories() {
        retryDisposables.clear()

        SafeCompletableObserver().apply {
            addDisposableConsumer(Consumer(retryDisposables::add))
            refreshSupportedCategories().retryWhen(RetryHandler(20)).subscribe(this)
        }
    }

    /**
     * unmodifiableList wraps the caller's list without copying it, so later changes to that list
     * would show through.
     */
    private fun setPickedCategories(categories: ArrayList<PickedReportCategory>, persist: Boolean) {
        this.pickedCategories = Collections.unmodifiableList(categories)
        publishReportParams(resolution, timeFrame, categories)

        if (persist) {
            // Stores the distinct property names joined by commas, or null when there are none;
            // three properties where two share a name give a string of two names.
            PickedReportCategories.collectProperties(categories).apply {
                (prefsProvider.get() as SharedPrefsConfiguration).putString(
                        PickedReportPropertyNames,
                        map { it.propertyName }.toSet().let { names ->
                            if (names.isNotEmpty()) names.joinToString(",") else null
                        }
                )
            }
        }
    }

    /**
     * Re-requests with the last parameters even if they are unchanged, which gets around the
     * deduplication in publishReportParams; does nothing before the first complete configuration.
     */
    override fun reloadReport() {
        reportParamsSubject.value?.let { requestReport(it) }
    }

    /**
     * Reloads the installation's time constraints and the supported categories, as onStart does
     * (the older generation's refreshAll); the advanced reports screen calls it on refresh.
     */
    override fun refresh() {
        // doOnError comes before retryWhen, so each failed attempt, including having no active
        // installation, puts a Failure into the report state.
        val timeConstraintsObserver = SafeSingleObserver<TimeConstraints>()
        timeConstraintsObserver.addDisposableConsumer(Consumer(subscriptionDisposables::add))
        // The constraints are accepted before the reload check, so the onStart subscriber has
        // already re-applied the time frame when a failed report is reloaded.
        timeConstraintsObserver.addSuccessConsumer(Consumer(timeConstraintsSubject::accept))
        timeConstraintsObserver.addSuccessConsumer(Consumer { if (reportStateSubject.value is Resource.Failure) reloadReport() })
        timeConstraintsObserver.addErrorConsumer(Consumer(::onError))
        settingsSource.getActiveInstallation()
                .map { installation -> installation.timeConstraints }
                .switchIfEmpty(CommonHelpers2.newIllegalStateFailure("There were no active installation"))
                .doOnError(::onError)
                .retryWhen(RetryHandler(20))
                .subscribe(timeConstraintsObserver)

        // Runs alongside the constraints fetch; the two do not wait for each other.
        refreshCategories()
    }

    /**
     * Keeps only the loaded category properties whose property was picked, then queries that set
     * for the frame's days.
     */
    override fun loadReport(params: ReportConfiguration): Single<SeriesPair> {
        val pickedProperties = PickedReportCategories.collectProperties(params.pickedCategories)
        val matchingProperties = categoryProperties.filter {
            pickedProperties.contains(it.property)
        }.toSet()
        val resolution = params.resolution
        val timeFrame = params.timeFrame

        // Both ends are converted in the frame's own time zone, so the same instants can fall on
        // different days in another zone.
        val startDate = DateConversions.toLocalDate(timeFrame.start, timeFrame.timeZone)
        // the range end is exclusive, so it is moved to the day after the last day of the time frame
        val endDate = DateConversions.toLocalDate(timeFrame.end, timeFrame.timeZone).plusDays(1L)
        val dateRange = LocalDateRange(startDate, endDate)

        val daaLogs = reportDataSource.query(matchingProperties, resolution, dateRange)
        // The parameters go into the result, so the result carries the configuration it was loaded
        // for.
        return daaLogs.map { data -> SeriesPair(params, data.summary, data.timeseries) }
    }

    override fun setReportCategories(categories: ArrayList<PickedReportCategory>) {
        setPickedCategories(categories, persist = true)
    }

    override fun getTimeConstraints(): Observable<TimeConstraints> = timeConstraintsSubject

    override fun setTimeFrame(timeFrame: RangeTimeFrame) {
        this.timeFrame = timeFrame
        // The timeFrame field is set first because this emission can run setResolution at once
        // through the onStart subscriber, and that publishes with the new frame; the publish on
        // the next line then matches and is dropped.
        resolutionsSubject.setIfDifferent(timeFrame.getSupportedResolutions())
        publishReportParams(resolution, timeFrame, pickedCategories)
    }

    override fun refreshSupportedCategories(): Completable {
        return settingsSource.getActiveInstallation()
                .flatMapSingle { installation -> installationModels.getReportCategories(installation) }
                .map { result ->
                    categoryProperties = result.properties
                    // categoryProperties is set before Success is emitted, because the subscriber
                    // publishes parameters that lead to loadReport, which reads these properties.
                    categoriesSubject.accept(Resource.Success(result.categories))
                }
                .doOnError(::handleSupportedCategoriesError)
                .ignoreElement()
    }

    private fun handleSupportedCategoriesError(e: Throwable) {
        categoriesSubject.accept(Resource.Failure(e))
    }

    override fun setResolution(resolution: Resolution?) {
        this.resolution = resolution
        publishReportParams(resolution, timeFrame, pickedCategories)
    }

    override fun getSupportedResolutions(): BehaviorRelay<List<Resolution>> = resolutionsSubject

    override fun getSupportedReportCategories(): Observable<Resource<List<SupportedReportCategory>>> {
        // if there is an error, it won't get updated automatically, so we force it
        if (categoriesSubject.value is Resource.Failure) {
            // Loading is emitted before the refresh starts, so the returned relay replays Loading
            // instead of the old Failure.
            categoriesSubject.accept(Resource.Loading(List::class.java))

            refreshCategories()
        }

        return categoriesSubject
    }

    override fun getReportData(): Observable<Resource<SeriesPair>> = reportStateSubject

    private fun <T : Any> subscribeToObservable(observable: Observable<T>, onNext: Consumer<T>, onError: Consumer<Throwable>) {
        val observer = SafeObservableObserver<T>()
        // Putting these subscriptions in subscriptionDisposables lets onPause cancel them.
        observer.addDisposableConsumer(Consumer(subscriptionDisposables::add))
        observer.addNextConsumer(onNext)
        observer.addErrorConsumer(onError)
        observable.subscribe(observer)
    }

    /**
     * The subscriptions come before refresh so its results reach them. Since the relays replay
     * their last value, subscribing again after a pause re-applies the frame and requests the last
     * parameters again.
     */
    override fun onStart() {
        // Does nothing until a time frame has been set.
        subscribeToObservable(timeConstraintsSubject, Consumer { timeFrame?.let(::setTimeFrame) }, Consumer(::onError))
        // Replaces a null or unsupported resolution with the first supported one; an empty list
        // leaves it unchanged.
        subscribeToObservable(resolutionsSubject, Consumer { resolutions ->
            if (resolution !in resolutions) {
                resolutions.firstOrNull()?.let(::setResolution)
            }
        }, Consumer(::onError))
        subscribeToObservable(categoriesSubject, Consumer { publishReportParams(resolution, timeFrame, pickedCategories) }, Consumer(::onError))
        subscribeToObservable(reportParamsSubject, Consumer(::requestReport), Consumer(::onError))

        refresh()
    }

    /**
     * The relays keep their values, so the state is still there when onStart subscribes again.
     */
    override fun onPause() {
        subscriptionDisposables.clear()
        loadDisposables.clear()
        retryDisposables.clear()
    }

    override fun setChartType(chartType: ChartTypeSelection) {
        (prefsProvider.get() as SharedPrefsConfiguration).putSerializable(ChartTypeConstant, chartType)
    }

    override fun onDestroy() {
        lifecycle.removeListener(this)
        releaseDisposables.clear()
    }

    /**
     * ReportChartController's chart types on offer: every ChartTypeSelection, in declaration order.
     * Nothing in this tree reads it yet, so it is the plainest reading of the name.
     */
    private val availableChartTypesSubject: BehaviorRelay<List<ChartTypeSelection>> =
            BehaviorRelay.createDefault(ChartTypeSelection.entries.toList())

    override fun getAvailableChartTypes(): BehaviorRelay<List<ChartTypeSelection>> = availableChartTypesSubject

    override fun getChartType(): ChartTypeSelection? {
        // Gives null when nothing is stored or the stored value is of another type.
        return (prefsProvider.get() as SharedPrefsConfiguration).getSerializable(ChartTypeConstant) as? ChartTypeSelection
    }

    override fun getPickedReportCategory(): PickedReportCategory? {
        return (prefsProvider.get() as SharedPrefsConfiguration).getSerializable(PickedReportCategoryConstant) as? PickedReportCategory
    }

    /**
     * The next period of the same length (ScreenLambda3 case 0 sets the source's
     * frame to nextPeriod(); the constraints are not used there); AdvancedReportsPresenter then calls its reloadReport,
     * as that case does.
     */
    override fun selectNextTimeFrame(timeFrame: RangeTimeFrame, constraints: TimeConstraints) {
        // The constraints are unused; the new frame goes through setTimeFrame like any other
        // change.
        setTimeFrame(timeFrame.nextPeriod())
    }

    /**
     * The previous period of the same length (as ReportsCallbacks case 0);
     * AdvancedReportsPresenter then calls its reloadReport, as that case does.
     */
    override fun selectPreviousTimeFrame(timeFrame: RangeTimeFrame, constraints: TimeConstraints) {
        setTimeFrame(timeFrame.previousPeriod())
    }

    /** The frame with the picked start date (as ScreenContentLambda54 case 0: only the start is replaced). */
    override fun applyStartDate(date: Date, timeFrame: RangeTimeFrame, constraints: TimeConstraints) {
        setTimeFrame(timeFrame.copy(start = date))
    }

    /** The frame with the picked end date. */
    override fun applyEndDate(date: Date, timeFrame: RangeTimeFrame, constraints: TimeConstraints) {
        setTimeFrame(timeFrame.copy(end = date))
    }

    /** The preset's own frame within the constraints (PresetTimeRange.toTimeFrame). */
    override fun applyPresetTimeRange(range: PresetTimeRange, timeFrame: RangeTimeFrame, constraints: TimeConstraints) {
        // The current frame is ignored; the preset builds its frame from the constraints alone.
        setTimeFrame(range.toTimeFrame(constraints))
    }

    companion object {
        // emits only when the new value differs from the current one
        @JvmStatic
        fun <T : Any> BehaviorRelay<T>.setIfDifferent(newValue: T) {
            // Before the first value the relay holds null, so the first value is always emitted.
            if (newValue != this.value) {
                accept(newValue)
            }
        }

        /**
         * Stored preferences are found by these keys, so renaming one loses the saved value.
         */
        private const val ChartTypeConstant = "AnalysisReportSelectedChartType"
        private const val PickedReportPropertyNames = "AnalysisReportPickedProperties"
        private const val PickedReportCategoryConstant = "AnalysisReportSelectedCategory"
    }
}
