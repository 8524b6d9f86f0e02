/*
 * Formats ppm readings with fewer decimals as the value grows, then appends the unit; a null input
 * gives a placeholder instead.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.text.DecimalFormat;

import kotlin.jvm.JvmStatic;
import kotlin.math.MathKt;

public final class PpmFormatter {
    // Formats the given ppm value.
    @JvmStatic
    public static final String formatPpm(Float ppm) {
        String stringValue;
        if (ppm != null) {
            float value = ppm.floatValue();
            // Below 10 keeps up to two decimals (3.456 gives 3.46), below 100 one (12.5 stays
            // 12.5, 42.0 prints 42), otherwise the value is rounded to an integer (412.6 gives
            // 413). Negative values take the first branch; NaN fails every comparison and
            // roundToInt throws on it. Decimal separators follow the default locale.
            if (value < 10.0f) {
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                Float boxed = value;
                stringValue = decimalFormat.format(boxed);
            } else if (value < 100.0f) {
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                Float boxed = value;
                stringValue = decimalFormat.format(boxed);
            } else {
                Integer rounded = MathKt.roundToInt(value);
                stringValue = rounded.toString();
            }
            return appendPpmUnit(stringValue);
        }
        return "\u2010\u2010";
    }

    // Appends the parts-per-million unit to the given value.
    @JvmStatic
    public static final String appendPpmUnit(String value) {
        if (value != null) {
            return value + " " + Unit.PartsPerMillion;
        }
        return "\u2010\u2010";
    }

    protected PpmFormatter() {
    }
}
