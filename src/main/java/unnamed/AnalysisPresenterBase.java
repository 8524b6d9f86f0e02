package unnamed;

import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection;
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory;
import com.zenbetor.viconnect.logic.analysis.reports.TimeFrameAnalysis;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The view of the advanced reports screen: what AdvancedReportsPresenter (and its report-state
 * handlers) show on it. AdvancedReportsFragment implements it; the members follow that fragment's
 * generation (its overrides), the presenter being ReportAnalysisView.
 */
public interface AnalysisPresenterBase extends ComposedContract {
    /** Shows the formatted start and end of the picked time range. */
    void showDateRange(String startFormatted, String endFormatted);

    void setBackNavigationEnabled(boolean enabled);

    void showHelpDialog();

    /** Swaps the chart area for the empty-data placeholder while a report loads. */
    void showLoading();

    void hideRefreshingIndicator();

    void showRetryButton();

    void showRefreshingIndicator();

    void showProgress();

    void showSummary(List<ListItemModel> items);

    void showResolutions(List<PickedReportFilter<Resolution>> filters);

    void showCategories(List<PickedReportFilter<PickedReportCategory>> filters);

    void hideOptions();

    void showMinMaxTimeFrames(ArrayList<PickedReportFilter<TimeFrameAnalysis>> timeFrames);

    void hideMinMax();

    void setChartType(ChartTypeSelection chartTypeSelection);

    void setChartTypeToggleEnabled(boolean enabled);

    void showDonut(AdvancedReportsDonutConfig donut);

    void showChartContent(AdvancedReportsChartConfig chartData);

    /** Shows the clear-selection control of a selected chart sample. */
    void showChart();

    /** Hides the clear-selection control and clears the chart's selection. */
    void hideChart();

    void hideRetryButton();

    void showRangeBottomSheet(List<PresetTimeRange> presets);

    /** Opens the end date picker at the given date within the constraints. */
    void onDatePicked(Date currentDate, TimeConstraints timeConstraints);

    /** Opens the start date picker at the given date within the constraints. */
    void onStartDatePicked(Date currentDate, TimeConstraints timeConstraints);

    void setPreviousEnabled(boolean previousEnabled, boolean nextEnabled);

    void setStartDateText(String formatted);

    void showPills(List<PillViewModel> list);
}
