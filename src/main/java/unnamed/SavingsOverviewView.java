package unnamed;

import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.charts.SavingsOverviewChartDataFactory;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.util.Date;

/**
 * View contract for the savings overview. The date range, resolution, preset and history filter
 * setters drive what the chart shows.
 */
public interface SavingsOverviewView extends PresenterView4 {
    void hideChart();

    void hideLoading();

    void navigateBack();

    void onRetry();

    void refresh();

    /**
     * The range is given as a start date plus a long millis value.
     */
    void setDateRange(Date date, long millis);

    void setEndDate(Date date);

    void setHistoryFilter(SavingsOverviewChartDataFactory.Companion.HistoryFilter historyFilter);

    void setPresetRange(PresetTimeRange presetTimeRange);

    void setResolution(Resolution resolution);

    void setStartDate(Date date);

    void showChart();

    void showEmpty();

    void showLoading();

    /** Moves the shown time frame one step back (the chart's decrease-date button). */
    void selectPreviousTimeFrame();

    /** Moves the shown time frame one step forward (the chart's increase-date button). */
    void selectNextTimeFrame();
}
