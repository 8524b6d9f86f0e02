/*
 * Reduces the insights screen state to one that shows a single day's chart. It formats that day's
 * total grid consumption in the current unit, builds the day chart with the given min and max,
 * recomputes the range flags and the chart config, and carries over the selected value. The view
 * model's view state is read when invoke runs, not when the reducer is created.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.ChartConfig;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

/**
 * Captures everything from the caller except the previous state, which arrives as the invoke
 * argument.
 */
public final class ChartStateReducer implements Function1 {
    public final DynamicAssistantInsightsViewModel viewModel;
    public final DynamicAssistantInsights.DailyData dailyData;
    public final LocalDate date;
    public final float min;
    public final float max;
    public final DynamicAssistantChartBounds selection;

    public ChartStateReducer(DynamicAssistantInsightsViewModel $sender, DynamicAssistantInsights.DailyData $day, LocalDate $date, float $min, float $max, DynamicAssistantChartBounds $selection) {
        this.viewModel = $sender;
        this.dailyData = $day;
        this.date = $date;
        this.min = $min;
        this.max = $max;
        this.selection = $selection;
    }

    @Override
    public final Object invoke(Object obj) {
        Float totalGridConsumption;
        DynamicAssistantInsights.ScreenState it = (DynamicAssistantInsights.ScreenState) obj;
        DynamicAssistantInsights.DailyData dailyData = this.dailyData;
        // A missing day passes a null total to formatChartValue instead of skipping formatting.
        if (dailyData != null) {
            totalGridConsumption = dailyData.getTotalGridConsumption();
        } else {
            totalGridConsumption = null;
        }
        DynamicAssistantInsightsViewModel viewModel = this.viewModel;
        DynamicAssistantInsights.ChartValue formatChartValue = DynamicAssistantInsightsViewModel.formatChartValue(viewModel.getViewState().dynamicAssistantData.gridConsumptionUnit, totalGridConsumption);
        DynamicAssistantInsights.DynamicAssistantData dynamicAssistantData = viewModel.getViewState().dynamicAssistantData;
        LocalDate localDate = this.date;
        float min = this.min;
        float max = this.max;
        // min and max are passed both to the chart builder and to the rebuilt config, so the two
        // agree on their bounds.
        TimeSeriesStore buildDayChart = DynamicAssistantDayMapper.buildDayChart(dynamicAssistantData, localDate, min, max);
        // Both comparisons are strict. On the range's end date isBefore is false, and on its start
        // date isAfter is false.
        boolean isBefore = localDate.isBefore(viewModel.getViewState().chartDateState.endDate);
        Float selectedValue = this.selection.value;
        boolean isAfter = localDate.isAfter(viewModel.getViewState().chartDateState.startDate);
        ChartConfig chartConfig = it.getChartConfig();
        ChartConfig newChartConfig;
        // Keeps the time zone and both labels and replaces only min and max. If there is no config
        // yet, it stays null instead of being created.
        if (chartConfig != null) {
            newChartConfig = new ChartConfig(chartConfig.getTimeZone(), chartConfig.primaryLabel, chartConfig.secondaryLabel, min, max);
        } else {
            newChartConfig = null;
        }
        // Returns a copy of the state. Its date state holds the new date and a label formatted by
        // the view model's data provider in the view state's time zone.
        return DynamicAssistantInsights.ScreenState.copy$default(it, null, null, null, formatChartValue, null, null, isBefore, isAfter, false, null, false, null, DynamicAssistantInsights.ChartDateState.copy$default(it.getChartDateState(), localDate, ChartDateFormatter.format$default(viewModel.dataProvider, localDate, null, viewModel.getViewState().chartDateState.timeZone, 2), 11), null, buildDayChart, newChartConfig, null, false, null, false, false, selectedValue, 6238007);
    }
}
