package unnamed

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder

/**
 * The number rounded as [decimalCount] says; null for a null number. With [withPrefix] a positive
 * number gets a leading "+", so a change reads as "+12.3"; negative numbers carry their "-" either way.
 */
fun Float?.formatNumber(decimalCount: NumberRounder, withPrefix: Boolean = false): String? {
    if (this == null) return null
    val formatted = FloatFormatter.formatWithRounder(this, decimalCount)
    return if (withPrefix && this > 0f) "+$formatted" else formatted
}
