package unnamed

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment

/**
 * View of one savings overview details page (SavingsOverviewRedesignedDetailsPageFragment): the
 * chart with its time frame label or the empty state, the summary list, the help sheet and the
 * optional recommendation section.
 */
interface SavingsOverviewPageView {

    fun showChart(chartConfig: SavingsOverviewChartConfig)

    fun showEmptyState()

    fun setTimeFrame(label: String)

    fun showSummary(summary: List<ListItemModel>)

    fun showHelp(params: SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams)

    /** A null recommendation hides the section. */
    fun showRecommendation(recommendation: Recommendation?)
}
