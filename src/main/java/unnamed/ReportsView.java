/*
 * The view contract a reports screen is driven through. It covers progress and refresh indicators,
 * title and subtitle, and chart type and data. It also covers two-donut comparisons, the
 * comparison chart, legend and series lists, the summary label, the empty state, clearing and
 * scrolling.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection;

import java.util.List;

public interface ReportsView extends ComposedContract {
    void clearChart();

    void clearSelection();

    void hideChart();

    void hideProgress();

    void scrollToTop();

    void setChartType(ChartTypeSelection chartTypeSelection);

    void showProgress();

    void setRefreshing(boolean refreshing);

    void setSubtitle(String subtitle);

    void setTitle(String title);

    void showChartData(List<PickedReportFilter<Resolution>> filters);

    /**
     * Both donut configs are shown with the one shared unit string.
     */
    void showComparison(AdvancedReportsDonutConfig firstConfig, AdvancedReportsDonutConfig secondConfig, String unit);

    void showEmptyState();

    /**
     * Shows the comparison chart built from this chart config (the fragment draws its bars and scales).
     */
    void showChart(AdvancedReportsComparisonChartConfig chartConfig);

    void showLegend(List<? extends ListItemModel> items);

    void showSeries(List<? extends ListItemModel> items);

    void showSummary(ComparisonDetailsLabel comparisonDetailsLabel);

    /**
     * Each of the two series is shown or hidden on its own by its flag.
     */
    void setSeriesVisibility(boolean first, boolean second);
}
