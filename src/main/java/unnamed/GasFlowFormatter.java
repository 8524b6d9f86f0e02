/*
 * Formats a nullable gas-flow reading as a rounded number followed by a space and the unit
 * currently selected in ServiceHolder, or returns a placeholder when the value is absent.
 */
package unnamed;

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.measurement.gas.GasFlowUnit;

public final class GasFlowFormatter extends BinaryCodec {
    public static String format(Float f, NumberRounder numberRounder) {
        if (f != null) {
            float floatValue = FloatValues.toFloat(f);
            // The unit is read on every call, so a change in ServiceHolder's unit shows up the
            // next time a value is formatted.
            GasFlowUnit unit = ServiceHolder.instance.getGasFlowUnit();
            String formatWithRounder = FloatFormatter.formatWithRounder(floatValue, numberRounder);
            String unitText;
            switch (unit) {
                case CubicMeterPerHour:
                    unitText = Unit.CubicMeterPerHour.toString();
                    break;

                case CubicFootPerMinute:
                    unitText = Unit.CubicFootPerMinute.toString();
                    break;

                default:
                    ErrorReporter.noWhenBranchMatched();
                    return null;
            }
            // The rounder decides how many digits appear before the unit text is appended.
            return CodeHelpers.concat(formatWithRounder, " ", unitText);
        }
        // Null input yields two hyphen characters instead of a number.
        return "\u2010\u2010";
    }

    protected GasFlowFormatter() {
        super(0);
    }
}
