package unnamed;

import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection;
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory;
import com.zenbetor.viconnect.logic.analysis.reports.TimeFrameAnalysis;

import android.os.Bundle;

import java.util.Date;

/**
 * This is the contract for the report analysis screen. It covers the loading, content, no-data and
 * retry states, the pickers, the selected-point display, and setters for range, resolution, chart
 * type and category.
 */
public interface ReportAnalysisView extends PresenterView4 {
    void clearChart();

    void hideLoading();

    void resetChart();

    void setAnalysisProperty(AnalysisProperty analysisProperty);

    void setChartType(ChartTypeSelection chartTypeSelection);

    void setCustomTimeRange(long start, long timeDiffMs);

    void setEndDate(Date date);

    void setPresetTimeRange(PresetTimeRange presetTimeRange);

    void setReportCategory(PickedReportCategory pickedReportCategory);

    void setResolution(Resolution resolution);

    void setStartDate(Date date);

    void setTimeFrame(TimeFrameAnalysis timeFrameAnalysis);

    void showContent();

    void showDatePicker();

    void showLoading();

    void showNoData();

    void showRetry();

    void showSelectedPoint(Date date, long timestamp);

    void showTimeRangePicker();

    // The screen's own actions, which the presenter implements beside the members above.

    /** Pull-to-refresh: reloads the report data. */
    void onRefresh();

    void onHelpClicked();

    /** Opens the advanced reports options dialog. */
    void onOptionsClicked();

    /** Opens the start date picker within the current time frame and constraints. */
    void onStartDateClicked();

    /** Opens the end date picker within the current time frame and constraints. */
    void onEndDateClicked();

    /** Moves to the next time frame. */
    void onNextClicked();

    /** Moves to the previous time frame. */
    void onPreviousClicked();

    /** The start date sheet's result bundle: applies the picked start date. */
    void onStartDateResult(Bundle result);

    /** The end date sheet's result bundle: applies the picked end date. */
    void onEndDateResult(Bundle result);

    /** The range sheet's result bundle: applies the picked preset range. */
    void onRangeDateResult(Bundle result);
}
