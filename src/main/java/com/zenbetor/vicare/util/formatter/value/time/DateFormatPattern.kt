/*
 * Pairs each constant with a date pattern string: full date, abbreviated month, or year.
 */
package com.zenbetor.vicare.util.formatter.value.time

enum class DateFormatPattern(val pattern: String) {
    FULL_YEAR_SHORT_MONTH_DATE("yyyy-MM-dd"),
    MONTH_ONLY("MMM"),
    YEAR_ONLY("yyyy")
}
