/*
 * Holds the arguments of one LineChartKt.LineChart call and replays that call each time it is
 * invoked with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final TimeSeriesStore timeSeriesStore;
    public final String text;
    public final ChartConfig2 chartConfig;
    public final Long startTime;
    public final Long endTime;
    public final Float minValue;
    public final Float maxValue;
    public final androidx.compose.ui.Modifier modifier;
    public final ChartTouchHandler.Listener listener;

    /**
     * The trailing int parameter is not stored.
     */
    public ContentLambda2(TimeSeriesStore timeSeriesStore, String text, ChartConfig2 chartConfig, Long startTime, Long endTime, Float minValue, Float maxValue, androidx.compose.ui.Modifier modifier, ChartTouchHandler.Listener listener, int ignored) {
        this.timeSeriesStore = timeSeriesStore;
        this.text = text;
        this.chartConfig = chartConfig;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is not read; the changed flags are always taken from
        // AppUtils2.updateChangedFlags(9).
        Composer composer = (Composer) obj;
        // Recomposes the line chart with the captured arguments
        LineChartKt.LineChart(this.timeSeriesStore, this.text, this.chartConfig, this.startTime, this.endTime, this.minValue, this.maxValue, this.modifier, this.listener, composer, AppUtils2.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
