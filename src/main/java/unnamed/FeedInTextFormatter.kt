/*
 * Formats feed-in prices as text with a per-kilowatt-hour unit. It also loads two fixed status
 * strings from resources when it is constructed.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale

class FeedInTextFormatter(val context: Context) {

    val feedInAddedText: String = context.getString(R.string.tariffs_feedin_remuneration_evolution_feedin_added)
    val feedInDeactivatedText: String = context.getString(R.string.tariffs_feedin_remuneration_evolution_feedin_deactivated)

    companion object {
        @JvmStatic
        fun formatFeedInPrice(prefix: String, price: BigDecimal?): String {
            val formattedPrice = when (price) {
                // A missing price is shown as two hyphen characters instead of a number.
                null -> "\u2010\u2010"
                else -> {
                    // Shown with at least two and at most four decimal places
                    var normalized = if (price.signum() == 0) {
                        // Zero gets scale 0 here, so it is padded to 0.00 below.
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        price.stripTrailingZeros()
                    }
                    // For example, 1.23456 rounds half-even to 1.2346, and 500 strips to 5E+2 with
                    // scale -2 and is reset to 500.00.
                    if (normalized.scale() > 4) {
                        normalized = normalized.setScale(4, RoundingMode.HALF_EVEN)
                    } else if (normalized.scale() < 2) {
                        normalized = normalized.setScale(2, RoundingMode.HALF_EVEN)
                    }
                    normalized.toPlainString()
                }
            }
            // The result is the number, a space, then the prefix and the unit joined by a slash.
            return "$formattedPrice ${String.format(Locale.getDefault(), "%s/%s", prefix, Unit.KilowattHour.toString())}"
        }
    }

}
