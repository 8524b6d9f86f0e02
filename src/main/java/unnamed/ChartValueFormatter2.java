/*
 * Formats chart scale values as text, rounding each float with the UpToTwoFractionDigits rounder
 * of the shared float formatter.
 */
package unnamed;

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

public final class ChartValueFormatter2 implements ChartValuesScale.ValueFormatter {
    @Override
    public final String format(float f) {
        return FloatFormatter.formatWithRounder(f, NumberRounder.UpToTwoFractionDigits);
    }
}
