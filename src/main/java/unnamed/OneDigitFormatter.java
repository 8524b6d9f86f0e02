/*
 * Formats chart scale values as text rounded to one fraction digit, through a single shared
 * instance.
 */
package unnamed;

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

public final class OneDigitFormatter implements ChartValuesScale.ValueFormatter {
    public static final OneDigitFormatter INSTANCE = new OneDigitFormatter();

    @Override
    public final String format(float f) {
        FloatFormatter formatter = FloatFormatter.instance;
        // The rounder is fixed here, so every value on the scale shares the same precision.
        return FloatFormatter.formatWithRounder(f, NumberRounder.OneFractionDigit);
    }
}
