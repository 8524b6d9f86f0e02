/*
 * Builds chart formatting settings fixed to hourly resolution. The sample-scale formatter and the
 * context formatter both receive the given time zone and date formatter, while value labels use
 * the shared defaultFormatter. equals, hashCode and toString are computed from these three
 * formatter fields in the same order.
 */
package unnamed

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import java.util.TimeZone

public class ChartConfig2 {
    public final val samplesScaleFormatter: ResolutionChartSampleFormatter
    public final val samplesScaleContextFormatter: AnalysisTimeFrame
    public final val valuesFormatter: ChartValuesScale.ValueFormatter

    public constructor(timeZone: TimeZone, dateFormatter: ChartDateFormatter) {
        // Resolution is not a parameter, so every config built here formats samples hourly.
        val resolution = Resolution.Hourly
        this.samplesScaleFormatter = ResolutionChartSampleFormatter(resolution, timeZone, dateFormatter, null)
        this.samplesScaleContextFormatter = AnalysisTimeFrame(resolution, timeZone, dateFormatter)
        // All instances share one formatter object, so this field alone never makes two configs
        // unequal.
        this.valuesFormatter = defaultFormatter
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChartConfig2) {
            return false
        }
        if (this.samplesScaleFormatter != other.samplesScaleFormatter) {
            return false
        }
        if (this.samplesScaleContextFormatter != other.samplesScaleContextFormatter) {
            return false
        }
        return this.valuesFormatter == other.valuesFormatter
    }

    public override fun hashCode(): Int {
        // Standard 31-multiplier hash over the same three fields that equals checks, which keeps
        // equal configs hashing alike.
        return (this.samplesScaleFormatter.hashCode() * 31 + this.samplesScaleContextFormatter.hashCode()) * 31 + this.valuesFormatter.hashCode()
    }

    public override fun toString(): String {
        return "ChartConfig(samplesScaleFormatter=" + this.samplesScaleFormatter + ", samplesScaleContextFormatter=" + this.samplesScaleContextFormatter + ", valuesFormatter=" + this.valuesFormatter + ')'
    }

    public companion object {
        // Values close to zero are shown as integers, all others with two fraction digits
        @JvmField
        public val defaultFormatter: ChartValuesScale.ValueFormatter = object : ChartValuesScale.ValueFormatter {
            override fun format(value: Float): String {
                // Example: 0.000003f falls under the 1e-05 threshold and goes through the Integer
                // rounder, so near-zero noise is not printed with two fraction digits.
                if (Math.abs(value) < 1e-05f) {
                    return FloatFormatter.formatWithRounder(value, NumberRounder.Integer)
                }
                val rounder = NumberRounder.TwoFractionDigits
                // Example: 3.14159f is first rounded by TwoFractionDigits and then printed with
                // the "0.00" pattern, so every non-tiny value shows exactly two decimals.
                return FloatFormatter.formatWithPattern("0.00", rounder.round(value))
            }
        }
    }
}
