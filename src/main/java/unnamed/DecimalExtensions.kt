/*
 * Compares BigDecimals by value, so 1.0 and 1.00 count as equal.
 */
package unnamed

import java.math.BigDecimal

fun BigDecimal.isDecimalNotEqual(other: BigDecimal): Boolean = compareTo(other) != 0
