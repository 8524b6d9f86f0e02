/*
 * Turns a value from the chart's scaled axis back into the real electricity figure and formats it
 * for display.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.ChartConfig;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

public final class ChartValueFormatter implements ChartValuesScale.ValueFormatter
{

    public final ChartConfig config;

    public ChartValueFormatter(final ChartConfig config)
    {
        super();

        this.config = config;
    }

    /**
     * Divides by the ratio, then subtracts the offset, and rounds to two fraction digits: with
     * ratio 2 and offset 10, a plotted 30 gives 30 / 2 - 10 = 5.
     */
    @Override
    public final String format(final float value)
    {
        // invert the scaling of one value
        final float real = (value / config.getElectricityRatio() - config.getElectricityOffset());

        return FloatFormatter.instance.formatWithRounder(real, NumberRounder.TwoFractionDigits);
    }
}
