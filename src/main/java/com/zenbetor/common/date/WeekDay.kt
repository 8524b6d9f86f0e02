/*
 * Maps java.util.Calendar day-of-week numbers to named weekdays listed Monday first, so entry
 * order differs from Calendar's Sunday-first numbering.
 */
package com.zenbetor.common.date

import java.util.Calendar

enum class WeekDay(private val calendarDay: Int) {
    Monday(Calendar.MONDAY),
    Tuesday(Calendar.TUESDAY),
    Wednesday(Calendar.WEDNESDAY),
    Thursday(Calendar.THURSDAY),
    Friday(Calendar.FRIDAY),
    Saturday(Calendar.SATURDAY),
    Sunday(Calendar.SUNDAY);

    companion object {
        @JvmStatic @get:JvmName("getDaysInAWeek") val DAYS_IN_A_WEEK: Int = entries.size

        /**
         * Scans all seven entries; for example Calendar.SUNDAY (1) returns Sunday, and a value
         * matching no entry throws IllegalStateException.
         */
        fun fromCalendar(calendar: Calendar): WeekDay {
            val requestedCalendar = calendar[Calendar.DAY_OF_WEEK]

            for (value in entries) {
                if (value.calendarDay == requestedCalendar) {
                    return value
                }
            }

            throw IllegalStateException("Invalid calendar day: $requestedCalendar")
        }
    }
}
