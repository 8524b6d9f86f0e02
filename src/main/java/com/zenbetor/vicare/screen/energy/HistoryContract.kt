package com.zenbetor.vicare.screen.energy

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenbetor.viconnect.logic.installation.value.History
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Date
import unnamed.PresenterView4

/**
 * The energy history screen (BaseHistoryFragment in HistoryFragment.kt): a chart with time frame
 * tabs, a legend and a summary list. Its presenter is supplied by the fragment's subclasses.
 */
interface HistoryContract {

    interface HistoryPresenter : PresenterView4 {

        /**
         * A time frame tab was selected.
         */
        fun onTimeFrameSelected(timeFrame: History.TimeFrame)

        /**
         * The toolbar's navigation button was clicked.
         */
        fun onNavigationClicked()

        /**
         * A chart point tagged with a date was selected; selectedIndex is the chart's selected index.
         */
        fun onDateSelected(date: Date, selectedIndex: Long?)

        fun onHelpClicked()

        /**
         * The chart index the presenter keeps selected, or null for the chart's default index.
         */
        fun selectedIndex(): Long?
    }

    interface HistoryView {

        fun showPrimaryData(primary: TimeSeries<Float>)

        fun showComparisonData(primary: TimeSeries<Float>, secondary: TimeSeries<Float>)

        fun applyTimePeriod(period: History.TimeFrame)

        /**
         * count picks the plural form of the frame's summary headline and fills it in.
         */
        fun showSummary(frame: History.TimeFrame, count: Int, vararg entries: HistoryEntry)

        fun updateTabVisibility(timeFrames: List<History.TimeFrame>)

        fun clearSummary()

        fun selectTab(forTimeFrame: History.TimeFrame)

        fun setTitle(@StringRes title: Int)

        fun setPrimaryValue(unit: Unit?, value: Float?)

        fun setLegendLabels(@StringRes primaryLabel: Int, @StringRes secondaryLabelLabel: Int?)

        fun setLegendValues(unit: Unit?, primaryValue: Float?, secondaryValue: Float?)

        fun setTotalValue(valueTotal: Float?, unit: Unit?)

        fun setTotalLabel(@StringRes totalLabel: Int)

        fun hideTotalLegend()

        fun applyChartConfig(config: HistoryConfig)

        fun showPeriodDate(forTimeFrame: History.TimeFrame, date: Date)

        fun showPeriodName(forTimeFrame: History.TimeFrame)

        fun setEmptyState(isEmpty: Boolean)

        fun showPlaceholder(placeholder: BaseHistoryFragment.ChartPlaceholder, isEmpty: Boolean)

        fun setHelpButtonVisible(visible: Boolean)

        fun showHelpDialog(@StringRes title: Int, @StringRes message: Int)

        fun hasNavigation(): Boolean
    }

    /**
     * One row of the summary list: a labelled value and, where the frame has one, its average.
     */
    interface HistoryEntry {
        @get:StringRes
        val label: Int
        val value: Float?
        val unit: Unit?

        /**
         * The average that goes with this entry (its value and unit), or null when there is none.
         */
        fun average(): HistoryEntry?
    }

    /**
     * How the chart draws its series: one colour, two stacked series, or two series side by side.
     */
    sealed class HistoryConfig {
        data class SingleColorConfig(@ColorRes val color: Int) : HistoryConfig()

        data class StackedBarsConfig(@ColorRes val topColor: Int, @ColorRes val bottomColor: Int) : HistoryConfig()

        data class PairedBarsConfig(@ColorRes val primaryColor: Int, @ColorRes val secondaryColor: Int) : HistoryConfig()
    }
}
