/*
 * Lists the calls that render the energy history screen: drawing and clearing the chart and its
 * series, setting time frame, time zone and tab, showing legends, totals, summaries, ranges and a
 * highlighted value, and switching between loading, placeholder, empty and error states.
 */
package com.zenbetor.vicare.screen.energy;

import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Date;
import java.util.TimeZone;

import unnamed.ComposedContract;
import unnamed.HistoryLegendViewData;
import unnamed.SummaryEntry;

public interface EnergyView extends ComposedContract {
    void clearChart();

    /**
     * The varargs parameter accepts any number of summary entries, including none, which arrives
     * as an empty array.
     */
    void loadHistory(History.TimeFrame timeFrame, Date date, Date now, SummaryEntry... entries);

    void setChartPlaceholder(BaseHistoryFragment.ChartPlaceholder chartPlaceholder, boolean loading);

    void setChartVisible(boolean animate);

    void setLoading(boolean loading);

    void setTabPosition(int position);

    void setTimeFrame(History.TimeFrame timeFrame);

    void setTimeZone(TimeZone timeZone);

    void showChartSeries(TimeSeries<Float> seriesT, TimeSeries<Float> seriesT1, TimeSeries<Float> seriesT2, TimeSeries<Float> seriesT3);

    void showComparison(HistoryLegendViewData viewData, HistoryLegendViewData historyLegendViewData);

    void showConsumptionHistory(LegendColor legendColor);

    void showEmptyState();

    void showError();

    void showHighlightedValue(Float f, Unit unit, boolean isSelectable);

    void showLabel(HistoryLegendViewData viewData);

    void showPeriodLabels(HistoryLegendViewData viewData, HistoryLegendViewData historyLegendViewData, HistoryLegendViewData historyLegendViewData2);

    void showRange(Unit unit, Float f, Float f2);

    void showSelectedTab(int selectedTab);

    /**
     * Takes three value and unit pairs in order; each value is a boxed Float and may therefore be
     * null.
     */
    void showSummary(Float f, Unit unit, Float f2, Unit unit2, Float f3, Unit unit3);

    void showTimeFrameSelection(History.TimeFrame timeFrame);

    void showTimeSeries(TimeSeries<Float> seriesT);

    void showTitle(String title);

    void showTotals(Float f, Unit unit, Float f2, Unit unit2);

    void showUnitValue(Unit unit, Float f);

    void updateHistoryRange(History.TimeFrame timeFrame, Date date);
}
