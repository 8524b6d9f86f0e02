/*
 * Holds two localized labels read once from resources, and formats tariff amounts as plain decimal
 * strings with two to four fraction digits.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public final class TariffSummaryFormatter {

    public final String feedInTitle;
    public final String pvInverterLabel;

    /**
     * Both strings are resolved here, so later resource changes do not reach this instance.
     */
    public TariffSummaryFormatter(Context context) {
        context.getClass();
        String string = context.getString(R.string.tariffs_feedin_summary_title);
        string.getClass();
        this.feedInTitle = string;

        String string2 = context.getString(R.string.common_pv_inverter);
        string2.getClass();
        this.pvInverterLabel = string2;
    }

    public static String formatValue(BigDecimal bigDecimal) {
        if (bigDecimal != null) {
            // Zero is replaced by a plain scale-0 zero, so it ends as 0.00.
            BigDecimal value = bigDecimal.signum() == 0 ?
                    new BigDecimal(BigInteger.ZERO, 0) :
                    bigDecimal.stripTrailingZeros();

            // keep between two and four decimal places
            if (value.scale() > 4) {
                // For example, 0.123456 has scale 6 and rounds half-even to 0.1235.
                value = value.setScale(4, RoundingMode.HALF_EVEN);
            } else if (value.scale() < 2) {
                // For example, 1.5 pads to 1.50, and 100 strips to 1E+2 with scale -2 and pads to
                // 100.00, which toPlainString prints without an exponent.
                value = value.setScale(2, RoundingMode.HALF_EVEN);
            }

            String text = value.toPlainString();
            text.getClass();

            return text;
        }
        // Null yields a fixed placeholder of two U+2010 characters.
        return "\u2010\u2010";
    }
}
