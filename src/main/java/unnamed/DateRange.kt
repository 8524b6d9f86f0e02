/*
 * Holds a start and end Date as a value-compared pair with no ordering check.
 */
package unnamed

import java.util.Date

data class DateRange(val start: Date, val end: Date)
