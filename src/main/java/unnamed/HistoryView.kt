package unnamed

import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.charts.SavingsOverviewChartDataFactory.Companion.HistoryFilter
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.util.Date

/**
 * View of the savings overview history screen (SavingsOverviewHistoryFragment): the chart with its
 * selection bar and previous/next controls, the resolution and category pickers, the summary list
 * and the date pickers the presenter opens.
 */
interface HistoryView : ComposedContract {
    fun showRefreshing()

    fun hideRefreshing()

    fun setEnable(enable: Boolean)

    fun setPreviousNextEnabled(isPreviousEnabled: Boolean, isNextEnabled: Boolean)

    fun showLoadingState()

    fun hideChart()

    fun showChartSelectionBar()

    fun hideChartSelectionBar()

    fun showRecommendationsCard(billableCount: Int)

    fun hideRecommendationsCard()

    fun showChartData(chartConfig: SavingsOverviewChartConfig)

    fun showResolutions(list: List<PickedReportFilter<Resolution>>)

    fun showCategories(list: List<PickedReportFilter<HistoryFilter>>)

    fun showCategoryBar()

    fun showSummaryTexts(startDate: String, endDate: String, selectedDate: String)

    fun submitSummary(summary: List<ListItemModel>)

    fun showStartDatePicker(maxDate: Date, dataRange: TimeConstraints)

    fun showEndDatePicker(maxDate: Date, range: TimeConstraints)

    fun showRangePicker(availablePresetRanges: List<PresetTimeRange>)
}
