/*
 * Presenter for the redesigned savings overview screen, which handles tab selection, date range
 * edits and opening the details fragment. onStart subscribes to the interactor's time frame and
 * data streams and to the recommendations stream. Each subscription is registered with
 * disposeOnStop, and every error goes to onLoadFailed. The latest data state is kept in
 * dateRangeState, and openDetails reads it together with visibleTabs to build a DetailsConfig for
 * the fragment it places on MainActivity. The date setters take the first combined time frame and
 * constraints, build a modified frame, and pass it to dataProvider only when the constraints
 * accept it.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen.Tab
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesignedDetailsFragment
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import io.reactivex.Observable
import java.util.Date
import unnamed.AnalysisTimeSource
import unnamed.ConnectionChecker
import unnamed.NavigationManager
import unnamed.RecommendationsProvider
import unnamed.RecommendationsView
import unnamed.SavingsOverviewDetailsView
import unnamed.SavingsOverviewItemFactory
import unnamed.SavingsDateFormatter
import unnamed.TimeFrameSelectionListener
import unnamed.ViewModelListMapper

class SavingsOverviewRedesignedPresenter(
    manager: ConnectionManager,
    view: RecommendationsView,
    internal val screen: NavigationManager,
    private val interactor: AnalysisTimeSource,
    private val dataProvider: TimeFrameSelectionListener,
    private val connectionChecker: ConnectionChecker,
    internal val settings: SavingsOverviewItemFactory,
    internal val dataStore: SavingsDateFormatter,
    private val resourceLocator: ViewModelListMapper,
    private val timeFrameProvider: RecommendationsProvider,
    private val entryPointPresetTimeRange: SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange
) : ConnectionAwarePresenter<RecommendationsView>(view, manager), SavingsOverviewDetailsView {

    /**
     * getTitle returns this string as the screen title.
     */
    private val analyticsName = "savings_overview_details"

    /**
     * Starts with every Tab entry and is set back to every entry on each recommendations emission;
     * openDetails ignores any tab not in this list.
     */
    internal var visibleTabs: List<Tab> = Tab.entries
    /**
     * Starts as Loading, so hasSrcSavings is false until a Present state arrives from
     * interactor.data.
     */
    internal var dateRangeState: SavingsOverviewState = SavingsOverviewState.Loading

    override fun onStart() {
        super.onStart()

        entryPointPresetDateRangeSelected()

        val onTimeframeChanged = fun(rangeTimeFrame: RangeTimeFrame) {
        }
        val timeFrameObserver = SafeObservableObserver<RangeTimeFrame>()
        // Each subscription is handed to disposeOnStop, so the streams stop delivering to this
        // presenter once it stops.
        timeFrameObserver.addDisposableConsumer { disposeOnStop(it) }
        timeFrameObserver.addNextConsumer(onTimeframeChanged)
        timeFrameObserver.addErrorConsumer { onLoadFailed(view, it) }
        interactor.timeFrame.subscribe(timeFrameObserver)

        val onDataChange = fun(state: SavingsOverviewState) {
            // Each emission overwrites the previous state, so openDetails always sees the most
            // recent one.
            dateRangeState = state
        }
        val dataObserver = SafeObservableObserver<SavingsOverviewState>()
        dataObserver.addDisposableConsumer { disposeOnStop(it) }
        dataObserver.addNextConsumer(onDataChange)
        dataObserver.addErrorConsumer { onLoadFailed(view, it) }
        interactor.data.subscribe(dataObserver)

        val recommendationsObserver = SafeObservableObserver<Any>()
        recommendationsObserver.addDisposableConsumer(::disposeOnStop)
        recommendationsObserver.addErrorConsumer { onLoadFailed(view, it) }
        recommendationsObserver.addNextConsumer {
            // The emitted value is not read, so any emission resets the list to all entries.
            visibleTabs = Tab.entries
        }
        timeFrameProvider.recommendations.subscribe(recommendationsObserver)
    }

    // Waits for the first time constraints to apply the preset range of the entry point
    private fun entryPointPresetDateRangeSelected() {
        // firstOrError takes only the first constraints value, and it signals an error if the
        // stream completes without emitting, which reaches onLoadFailed.
        val single = interactor.timeConstraints.firstOrError()
            .compose(::withProgressBar)
        val observer = SafeSingleObserver<TimeConstraints>()
        observer.addDisposableConsumer { disposeOnStop(it) }
        observer.addErrorConsumer { onLoadFailed(view, it) }
        observer.addSuccessConsumer { }
        single.subscribe(observer)
    }

    override fun onBack() {
        awaitTimeFrameAndConstraintsWithProgressBar { _, _ -> }
    }

    override fun onClose() {
        awaitTimeFrameAndConstraintsWithProgressBar { _, _ -> }
    }

    override fun selectTab(tab: Tab) {
        openDetails(tab)
    }

    override fun showDatePicker() {
        screen.openSavingsRecommendations()
    }

    override fun onApply() {
        awaitTimeFrameAndConstraintsWithProgressBar { _, _ -> }
    }

    override fun onReset() {
        // Delegated straight to the interactor, without the progress bar or the wait on time frame
        // and constraints.
        interactor.reset()
    }

    override fun setStartDate(date: Date) {
        awaitTimeFrameAndConstraintsWithProgressBar { firstTimeFrame, timeConstraints ->
            val modifiedRangeTimeFrame = firstTimeFrame.copy(start = date, end = firstTimeFrame.end)
            // A frame that the constraints reject is dropped silently, and the view gets no error.
            if (timeConstraints.isValid(modifiedRangeTimeFrame)) {
                dataProvider.updateTimeFrame(modifiedRangeTimeFrame)
            }
        }
    }

    override fun setEndDate(date: Date) {
        awaitTimeFrameAndConstraintsWithProgressBar { firstTimeFrame, timeConstraints ->
            val modifiedRangeTimeFrame = firstTimeFrame.copy(start = firstTimeFrame.start, end = date)
            if (timeConstraints.isValid(modifiedRangeTimeFrame)) {
                dataProvider.updateTimeFrame(modifiedRangeTimeFrame)
            }
        }
    }

    override fun setTimeRange(presetTimeRange: PresetTimeRange) {
        awaitTimeFrameAndConstraintsWithProgressBar { firstTimeFrame, timeConstraints ->
            firstTimeFrame.updateStartDate(presetTimeRange.startDate.truncatedDay)
                .updateEndDate(presetTimeRange.endDate.truncatedDay)
                .let { modifiedRangeTimeFrame ->
                    if (timeConstraints.isValid(modifiedRangeTimeFrame)) {
                        dataProvider.updateTimeFrame(modifiedRangeTimeFrame)
                    }
                }
        }
    }

    override fun getTitle() = analyticsName

    private fun openDetails(tab: Tab) {
        // A tab outside visibleTabs is ignored, so no navigation takes place.
        if (tab !in visibleTabs) {
            return
        }

        // True only when the state is Present and the heating savings src total is non-null.
        // Loading and any other state give false.
        val hasSavings = (dateRangeState as? SavingsOverviewState.Present)?.summary
            ?.get(SavingsOverviewAnalysisProperty.SavingsOverviewHeatingSavingsSrcTotal) != null

        // This config reaches the details fragment through newInstance and tells it which tabs to
        // show, which tab to open on, and whether source savings exist.
        val detailsConfig = SavingsOverviewRedesginedDetailsScreen.DetailsConfig(
            visibleTabs = visibleTabs,
            openOn = tab,
            hasSrcSavings = hasSavings
        )

        val currentActivity = screen.activityProvider.currentActivity
        // The safe cast yields null for any other activity or for no activity, and that case leads
        // to the else branch.
        val mainActivity = currentActivity as? MainActivity

        if (mainActivity != null) {
            mainActivity.replaceFragment(
                SavingsOverviewRedesignedDetailsFragment.newInstance(detailsConfig),
                "SavingsOverviewRedesignedDetailsFragment"
            )
        } else {
            // Fallback for other activities
            NavigationManager.logNavigationFailure()
        }
    }

    // Runs the callback once with the current time frame and constraints while the progress bar is shown
    private fun awaitTimeFrameAndConstraintsWithProgressBar(callback: (RangeTimeFrame, TimeConstraints) -> Unit) {
        // combineLatest emits only after both streams have produced a value, so the callback waits
        // for the first time frame and constraints together; firstOrError then keeps only that
        // first result.
        val single = Observable.combineLatest(interactor.timeFrame, interactor.timeConstraints, callback)
            .firstOrError()
            .compose(::withProgressBar)
        val observer = SafeSingleObserver<Unit>()
        observer.addDisposableConsumer { disposeOnStop(it) }
        observer.addErrorConsumer { onLoadFailed(view, it) }
        single.subscribe(observer)
    }

    /**
     * Logs the error with or without the throwable, then hides the progress bar and the loading
     * indicator and shows an empty list, so a failure leaves an empty screen instead of a spinner.
     */
    internal fun onLoadFailed(view: RecommendationsView, e: Throwable?) {
        if (e != null) {
            logger.error("Failed to load data", e)
        } else {
            logger.error("Failed to load data")
        }

        hideProgressBar()
        view.hideLoading()
        view.showItems(emptyList())
    }

}
