/*
 * Formats price values for display: the default locale's currency code, an energy price unit of
 * currency per kilowatt-hour, and decimal text.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Currency;
import java.util.Locale;

public final class PriceFormatter {
    public final Context context;

    public PriceFormatter(Context context) {
        this.context = context;
    }

    public static String getCurrencyCode2() {
        String currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        return currencyCode.toUpperCase(Locale.ROOT);
    }

    // Keeps between two and four decimal places.
    public static String formatDecimal(float value) {
        // Going through String.valueOf keeps the float's short decimal text, so 0.1f becomes 0.1
        // rather than its full binary expansion.
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        // Zero gets scale 0 here and is later padded to 0.00.
        BigDecimal scaled = decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros();
        // Examples: 0.123456f rounds half-even to 0.1235, 1.5f pads to 1.50, 12.345f stays as is,
        // and 100f strips to 1E+2 (scale -2) and pads to 100.00.
        if (scaled.scale() > 4) {
            scaled = scaled.setScale(4, RoundingMode.HALF_EVEN);
        } else if (scaled.scale() < 2) {
            scaled = scaled.setScale(2, RoundingMode.HALF_EVEN);
        }
        String plain = scaled.toPlainString();
        return plain;
    }

    public static String getEnergyPriceUnit() {
        return getCurrencyCode2() + "/" + Unit.KilowattHour;
    }
}
