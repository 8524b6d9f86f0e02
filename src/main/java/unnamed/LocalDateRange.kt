/*
 * Pairs a start date with an end date as one immutable value; nothing here checks that start
 * precedes end.
 */
package unnamed

import java.time.LocalDate

data class LocalDateRange(
    val start: LocalDate,
    val end: LocalDate
)
