/*
 * Keeps the selection state of a history screen: which time frames are offered, which one is
 * chosen, and which sample and date the user picked. All of this lives in an immutable ViewState
 * that is replaced by a copy on every change, and saveState hands out that current copy.
 * setTimeFrames must fill the offered list first, because selectTimeFrame ignores any frame that
 * is not in it. updateDate compares the start of the period for a given date with the start of the
 * current period, and then tells the view either to show the frame selection or to move its range.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen
import com.zenbetor.vicare.screen.energy.EnergyView
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.History
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.TimeZone

abstract class BaseHistoryPresenter(
    modelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: EnergyView,
    viewState: BaseHistoryScreen.ViewState,
) : GatewayModelPresenter<EnergyView>(modelManager, connectionManager, view), HistoryPresenter {

    var viewState: BaseHistoryScreen.ViewState = viewState
        private set
    /**
     * Frames offered by the screen, in the order given to setTimeFrames; index 0 is the fallback
     * selection.
     */
    val selectedTimeFrames = ArrayList<History.TimeFrame>()

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        // The view gets the gateway's time zone, while getDateRange reads the same zone from
        // gatewayModel.
        view.setTimeZone(gatewayModel.timeZone)
    }

    /**
     * Clears the picked sample and date only when the given frame differs from the selected one;
     * an equal frame keeps the selection.
     */
    override fun setTimeFrame(timeFrame: History.TimeFrame) {
        if (viewState.selectedFrame != timeFrame) {
            viewState = viewState.copy(selectedSampleId = null,
                selectedDate = null)
        }
    }

    final override val selectedSampleId: Long?
        get() = viewState.selectedSampleId

    final override fun saveState(): Parcelable = viewState

    /**
     * Uses the gateway's time zone, or GMT while no gateway model is set. Only WeekOfDays gets two
     * different starts, computed with DAYS_IN_A_WEEK and with 1; every other frame returns the
     * same date twice.
     */
    fun getDateRange(timeFrame: History.TimeFrame): Pair<Date, Date> =
        with(gatewayModel?.timeZone ?: TimeZone.getTimeZone("GMT")) {
            if (timeFrame == History.TimeFrame.WeekOfDays) Pair(
                TimeFrameUtils.startOfTimeFrame(
                    timeFrame,
                    this,
                    WeekDay.DAYS_IN_A_WEEK.toLong()
                ),
                TimeFrameUtils.startOfTimeFrame(
                    timeFrame,
                    this,
                    1
                ))
            else {
                TimeFrameUtils.startOfTimeFrame(timeFrame, this, 1).let { Pair(it, it) }
            }
        }

    /**
     * Returns an empty list unless at least two frames are offered. For example, [WeekOfDays]
     * gives [] and [WeekOfDays, TwoYears] gives both. The unmodifiable view follows later changes
     * to selectedTimeFrames.
     */
    val timeFrames: List<History.TimeFrame>
        get() = if (selectedTimeFrames.size > 1)
            Collections.unmodifiableList(selectedTimeFrames)
        else emptyList()

    fun selectTimeFrame(timeFrame: History.TimeFrame) {
        // Does nothing for a frame that is not offered or is already selected, so the analytics
        // event fires only on a real switch.
        if (selectedTimeFrames.contains(timeFrame) && (viewState.selectedFrame != timeFrame)) {
            viewState = viewState.copy(selectedFrame = timeFrame)
            // The when has no else branch, so it must name every TimeFrame value. For example,
            // YearOfMonths with a screenName of "gas" is tracked as "gas_monthly".
            val format = when (timeFrame) {
                History.TimeFrame.WeekOfDays -> "%s_daily"
                History.TimeFrame.QuarterOfWeeks -> "%s_weekly"
                History.TimeFrame.YearOfMonths -> "%s_monthly"
                History.TimeFrame.TwoYears -> "%s_yearly"
            }
            AnalyticsTracker.trackUserAction(String.format(format, screenName), AnalyticsNames.UserAction.PressButton, null)
        }
    }

    fun setTimeFrames(timeFrames: List<History.TimeFrame>) {
        selectedTimeFrames.clear()
        selectedTimeFrames.addAll(timeFrames)

        // Keeps the current frame if it is still offered, and otherwise falls back to the first
        // one. An empty list leaves selectedFrame unchanged.
        if (!selectedTimeFrames.contains(viewState.selectedFrame) && !selectedTimeFrames.isEmpty()) {
            viewState = viewState.copy(selectedFrame = selectedTimeFrames[0])
        }
    }

    override fun setSelectedDate(
        selectedDate: Date,
        selectedValueId: Long?,
    ) {
        viewState = viewState.copy(
            selectedSampleId = selectedValueId,
            selectedDate = selectedDate
        )
    }

    /**
     * Both dates are cut to the start of the selected frame's period in the device's default time
     * zone, not the gateway's zone.
     */
    fun updateDate(dateFrom: Date) {
        val timePeriod = viewState.selectedFrame.timePeriod
        val curDate = Date()

        val newValue = Calendar.getInstance().apply { time = dateFrom }
        timePeriod.truncateToStart(newValue)

        val currentValue = Calendar.getInstance().apply { time = curDate }
        timePeriod.truncateToStart(currentValue)

        // The chosen date lies in the current period
        if (newValue.time.compareTo(currentValue.time) == 0) {
            // The date is in the current period, so the range is not moved.
            view.showTimeFrameSelection(viewState.selectedFrame)
        } else {
            view.updateHistoryRange(viewState.selectedFrame, dateFrom)
        }
    }

    companion object {

        @JvmStatic
        fun sumNullable(x: Float?, y: Float?) = when {
            x == null -> y
            y == null -> x
            else -> x + y
        }

        @JvmStatic
        fun createTimeFrameValue(
            timeFrame: History.TimeFrame,
            value: Float?,
            unit: Unit?,
        ): SummaryAverageEntry? {
            // Only WeekOfDays produces an entry; every other frame returns null.
            return when (timeFrame) {

                History.TimeFrame.WeekOfDays ->
                    SummaryAverageEntry(unit, value)
                else -> null
            }
        }
    }
}
