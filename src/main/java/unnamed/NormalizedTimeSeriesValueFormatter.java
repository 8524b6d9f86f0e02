/*
 * Turns normalized chart values back into their original scale for axis labels. format maps value
 * onto formattedMin..formattedMax and renders it with at most two fraction digits; equals and
 * hashCode compare both bounds with Float.compare.
 */
package unnamed;

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

public final class NormalizedTimeSeriesValueFormatter implements ChartValuesScale.ValueFormatter {
    public final float formattedMin;
    public final float formattedMax;

    public NormalizedTimeSeriesValueFormatter(float formattedMin, float formattedMax) {
        this.formattedMin = formattedMin;
        this.formattedMax = formattedMax;
    }

    @Override
    public final String format(float value) {
        float max = this.formattedMax;
        float min = this.formattedMin;
        float range = max - min;

        // a range too small to scale by falls back to its midpoint
        float denormalizedValue;
        // A negative, zero or NaN range fails this test and falls back to the midpoint. Example:
        // min 10, max 20, value 0.25 gives 0.25 * 10 + 10 = 12.5; min 5, max 5 gives range 0 and
        // the label 5.
        if (range > Math.ulp(range) * 100.0F) {
            denormalizedValue = value * range + min;
        } else {
            denormalizedValue = (min + max) / 2.0F;
        }

        FloatFormatter formatter = FloatFormatter.instance;
        // Rounds to at most two fraction digits, so nearby values can produce the same label.
        return FloatFormatter.formatWithRounder(denormalizedValue, NumberRounder.UpToTwoFractionDigits);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode, so equal objects hash alike.
            if (obj instanceof NormalizedTimeSeriesValueFormatter && Float.compare(
                    this.formattedMin, ((NormalizedTimeSeriesValueFormatter) obj).formattedMin) == 0
                    && Float.compare(this.formattedMax, ((NormalizedTimeSeriesValueFormatter) obj).formattedMax) == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.formattedMin);
        result = result * 31 + Float.hashCode(this.formattedMax);
        return result;
    }

    @Override
    public final String toString() {
        return "NormalizedTimeSeriesChartValueFormatter(formattedMin=" + formattedMin + ", formattedMax=" + formattedMax + ")";
    }
}
