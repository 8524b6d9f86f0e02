/*
 * Captured call of ChartViewKt.ChartView used as a Compose content lambda: the constructor stores
 * every argument, and each invoke repeats the same call with the composer it is given.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.ChartConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartContentLambda implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final float $animProgress;
    public final ChartConfig $config;
    public final androidx.compose.ui.Modifier $modifier;
    public final ChartTouchHandler.Listener $onLongPress;
    public final TimeSeriesStore $state;
    public final Float $threshold;
    public final Long $zeroTsMs;

    public ChartContentLambda(androidx.compose.ui.Modifier modifier, TimeSeriesStore timeSeriesStore, ChartConfig chartConfig, Long zeroTsMs, ChartTouchHandler.Listener listener, Float threshold, float animProgress, int changed) {
        this.$modifier = modifier;
        this.$state = timeSeriesStore;
        this.$config = chartConfig;
        this.$zeroTsMs = zeroTsMs;
        this.$onLongPress = listener;
        this.$threshold = threshold;
        this.$animProgress = animProgress;
    }

    /**
     * Passes the captured values unchanged, plus a fixed flag value run through
     * AppUtils2.updateChangedFlags. The Integer argument from the caller is not used, and each
     * call returns Unit.INSTANCE.
     */
    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer ignoredChanged) {
        ChartViewKt.ChartView(this.$modifier, this.$state, this.$config, this.$zeroTsMs, this.$onLongPress, this.$threshold, this.$animProgress, composer, AppUtils2.updateChangedFlags(577));
        return Unit.INSTANCE;
    }
}
