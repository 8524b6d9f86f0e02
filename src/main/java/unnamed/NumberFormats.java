/*
 * Shared decimal formats built on Locale.ROOT symbols, so the separator is a dot on every device
 * locale.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormats {
    public static final DecimalFormat PRECISE_FORMAT;
    public static final DecimalFormat TRUNCATED_FORMAT;

    static {
        Locale locale;
        // The pattern has no integer digit and six fixed fraction digits, so 0.5 formats as
        // ".500000".
        PRECISE_FORMAT = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(locale = Locale.ROOT));
        TRUNCATED_FORMAT = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(locale));
        // Rounding DOWN truncates, so 1.239 becomes "1.23" and 2.0 becomes "2".
        TRUNCATED_FORMAT.setRoundingMode(RoundingMode.DOWN);
    }
}
