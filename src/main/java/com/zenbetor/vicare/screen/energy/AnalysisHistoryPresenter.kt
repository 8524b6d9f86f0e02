/*
 * Base presenter that loads analysis history for the selected time frame and feeds it to the chart
 * view. fetchData builds a HistoryConfiguration with createRequest, queries each device URL the
 * repository emits, stores the result in viewState and then calls refreshSelection.
 * refreshSelection keeps or picks a selected date and then runs the subclass hooks in a fixed
 * order. Subclasses supply the tab count, the requested properties and the chart rendering.
 */
package com.zenbetor.vicare.screen.energy

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.history.HistoryTimeUnit
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.History.TimeFrame

import java.util.Date
import java.util.TimeZone

import unnamed.BaseHistoryPresenter
import unnamed.GatewayDeviceQuery
import unnamed.HistoryConfiguration
import unnamed.HistoryData
import unnamed.HistoryDataSource
import unnamed.NavigationManager
import io.reactivex.disposables.Disposable

internal abstract class AnalysisHistoryPresenter(
    navigationManager: NavigationManager,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: EnergyView,
    private val dataSource: HistoryDataSource,
    private val repository: GatewayDeviceQuery,
    initialViewState: BaseHistoryScreen.ViewState
) : BaseHistoryPresenter(
    installationModelManager,
    connectionManager,
    view,
    initialViewState,
) {

    /**
     * All frames in declaration order; subclasses narrow what is offered by overriding
     * getTimeFrames.
     */
    private val timeFrames: List<TimeFrame> = TimeFrame.entries
    /**
     * Stays HistoryData.EMPTY until a fetch succeeds; refreshSelection reads the last successful
     * result from here.
     */
    protected var viewState: HistoryData = HistoryData.EMPTY
    /**
     * Set on subscribe so that the next fetchData can cancel a request that is still running.
     */
    var updateDisposable: Disposable? = null

    open fun getTimeFrames(): List<TimeFrame> {
        return timeFrames
    }

    open fun shouldReloadOnShow(): Boolean {
        return true
    }

    abstract fun getTabCount(): Int

    abstract fun getProperties(): List<AnalysisProperty>

    /**
     * Every frame change starts a new fetch, which cancels any request still running for the old
     * frame.
     */
    override fun setTimeFrame(newTimeFrame: TimeFrame) {
        super.setTimeFrame(newTimeFrame)
        selectTimeFrame(newTimeFrame)
        fetchData()
    }

    /**
     * Final so that every date change, including the default picked in refreshSelection, reaches
     * onDateChanged before updateDate.
     */
    final override fun setSelectedDate(date: Date, thingId: Long?) {
        super.setSelectedDate(date, thingId)
        onDateChanged(date)
        updateDate(date)
    }

    override fun onInfoClicked() {}

    /**
     * Each show pushes the tab position and frame list again; returning false from
     * shouldReloadOnShow keeps the last loaded data instead of refetching.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        view().setTabPosition(getTabCount())
        setTimeFrames(getTimeFrames())
        if (shouldReloadOnShow()) {
            fetchData()
        }
    }

    open fun createRequest(timeFrame: TimeFrame): HistoryConfiguration {
        // The when is exhaustive over TimeFrame, so a new entry will not compile without a branch
        // here.
        return when (timeFrame) {

            // Only the day view leaves the current unit out. It asks for 8 units, while the
            // other frames ask for 4, 12 or 2.
            TimeFrame.WeekOfDays -> {
                HistoryConfiguration(
                    timeUnit = HistoryTimeUnit.DAYS,
                    count = 8,
                    properties = getProperties(),
                    includingCurrent = false
                )
            }
            TimeFrame.QuarterOfWeeks -> {
                HistoryConfiguration(
                    timeUnit = HistoryTimeUnit.WEEKS,
                    count = 4,
                    properties = getProperties(),
                    includingCurrent = true
                )
            }
            TimeFrame.YearOfMonths -> {
                HistoryConfiguration(
                    timeUnit = HistoryTimeUnit.MONTHS,
                    count = 12,
                    properties = getProperties(),
                    includingCurrent = true
                )
            }

            TimeFrame.TwoYears -> {
                HistoryConfiguration(
                    timeUnit = HistoryTimeUnit.YEARS,
                    count = 2,
                    properties = getProperties(),
                    includingCurrent = true
                )
            }
        }
    }

    abstract fun renderChart()

    abstract fun showSeries(sourceSeries: ArrayList<AnalysisData>)

    open fun onUpdateFinished() {}

    abstract fun onDateChanged(date: Date)

    fun fetchData() {
        // Cancelling first means only the newest request can write viewState, so a slow older
        // response cannot overwrite a newer one.
        updateDisposable?.dispose()
        // The request is built inside flatMapSingle, so each emitted device URL uses the frame
        // selected when it arrives, not when fetchData was called.
        repository
            .getFlattenedSource()
            .flatMapSingle { resolveEnergyBridge ->
                val configuration = createRequest(screenState.selectedFrame)
                when (dataSource) {
                    HistoryDataSource.ANALYSIS ->
                        dataSource.api.getData(
                            deviceUrl = resolveEnergyBridge,
                            request = configuration
                        )

                    HistoryDataSource.HISTORY -> error("")

                }
            }
            .compose(::withProgressBar)
            .doOnSubscribe { updateDisposable = it }
            .subscribeSafely(
                onSuccess = { set: AnalysisDataSet ->
                    viewState = HistoryData(
                        timeZone = TimeZone.getTimeZone(set.timezone),
                        data = set
                    )

                    refreshSelection()
                },
                onError = { showError(it) },
            ) {
                disposeWhenHidden()
            }
    }

    /**
     * After having loaded the data reconcile the current UI selection with the fetched data.
     */
    fun refreshSelection() {
        // The zone comes from set.timezone; TimeZone.getTimeZone falls back to GMT for an unknown
        // ID.
        view().setTimeZone(viewState.timeZone)
        // Entries without a timestamp are dropped, and only the remaining entries are charted and
        // used for the default date.
        val nowOnly = viewState.data.timeseries.filterTo(ArrayList()) { it.timestamp != null }
        // Data counts as present when any property is non-null in any timestamped entry; otherwise
        // only setChartVisible(true) runs and no hooks are called.
        if (getProperties().any { prop -> nowOnly.any { it.getValue(prop) != null } }) {
            view().setChartVisible(false)
            // A kept selection is applied again without calling super.setSelectedDate. With no
            // selection, the first timestamped entry gives the date and the last index gives
            // thingId, so 8 entries give thingId 7. nowOnly cannot be empty here because the check
            // above found a value in it.
            screenState.selectedDate?.let { selectedDate ->
                onDateChanged(selectedDate)
                updateDate(selectedDate)
            } ?: setSelectedDate(
                nowOnly.first().timestamp?.let { Date.from(it) }
                    ?: error("Required value was null."), thingId = (nowOnly.size - 1).toLong()
            )
            view().setTimeFrame(screenState.selectedFrame)
            renderChart()
            // Hook for subclasses
            onUpdateFinished()
            showSeries(nowOnly)
            return
        }
        view().setChartVisible(true)
    }

    companion object {
        /**
         * Matches by exact Instant equality, so a date that is off by one millisecond finds
         * nothing; returns the first match when timestamps repeat and null when none match.
         */
        fun findDataForDate(dataSet: AnalysisDataSet, date: Date): AnalysisData? {
            return dataSet.timeseries.firstOrNull { it.timestamp == date.toInstant() }
        }
    }
}
