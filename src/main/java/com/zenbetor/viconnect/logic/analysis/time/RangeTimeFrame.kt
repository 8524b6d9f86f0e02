/*
 * Describes an interval between two dates, read in a given time zone, and derives neighbouring
 * intervals of the same length. constrain narrows the interval to TimeConstraints, while
 * shiftBackDays, previousPeriod and nextPeriod move it by whole calendar days in that zone. Being
 * a data class, each change returns a copy, and equality covers start, end and timeZone.
 */
package com.zenbetor.viconnect.logic.analysis.time

import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit.DAYS
import java.util.Date
import java.util.TimeZone
import unnamed.CommonUtils3

data class RangeTimeFrame(
    val start: Date,
    val end: Date,
    val timeZone: TimeZone
) : TimeFrame {

    fun constrain(constraints: TimeConstraints): RangeTimeFrame {
        val newFrame = RangeTimeFrame(
            constraints.clampToStart(this.start),
            constraints.clampToEnd(this.end),
            constraints.timeZone
        )

        // Returns the same instance when clamping changed nothing. The zone is also taken from the
        // constraints, so a different zone alone yields a new frame.
        return if (newFrame != this) newFrame else this
    }

    fun getEndDate(): LocalDate {
        return CommonUtils3.dateToLocalDate(this.end, this.timeZone)
    }

    fun getStartDate(): LocalDate {
        return CommonUtils3.dateToLocalDate(this.start, this.timeZone)
    }

    /**
     * Returns frame like: [.start] - [days] days , [.end] - [days] days
     * @param days days shift
     */
    fun shiftBackDays(days: Long): RangeTimeFrame {
        // SHORT_IDS lets three-letter ids such as "EST" resolve to full region ids instead of
        // failing.
        val zoneId = ZoneId.of(timeZone.id, ZoneId.SHORT_IDS )
        val start = start.toInstant().atZone(zoneId).toLocalDate()
        val end = end.toInstant().atZone(zoneId).toLocalDate()

        // Subtracts calendar days from the local date and rebuilds the instant at the original
        // start's local time, so a daylight-saving change inside the shift does not move the
        // result by an hour.
        val changedStart = start.minus(days, DAYS)
            .atTime(this.start.toInstant().atZone(zoneId).toLocalTime())
            .atZone(zoneId)
            .toInstant()
            .let { Date.from(it) }

        val changedEnd = end.minus(days, DAYS)
            .atTime(this.start.toInstant().atZone(zoneId).toLocalTime())
            .atZone(zoneId)
            .toInstant()
            .let { Date.from(it) }

        return this.copy(start = changedStart, end = changedEnd)
    }

    /**
     * Shifts this frame back on the previous period
     * It will be same days count, as in given instance
     */
    fun previousPeriod(): RangeTimeFrame {
        // Counts days inclusively. For a start of Jan 1 00:00 and an end of Jan 7 23:59, the gap
        // is 6 days 23:59; adding one day and truncating with toDays gives 7.
        val days: Long = Duration.between(start.toInstant(), end.toInstant())
            .plusDays(1)
            .toDays()
        return shiftBackDays(days)
    }

    /**
     * Returns frame like: [.start] + days count of this frame , [.end] + days count of this frame
     */
    fun nextPeriod(): RangeTimeFrame {
        val zoneId = ZoneId.of(timeZone.id, ZoneId.SHORT_IDS )
        val start = start.toInstant().atZone(zoneId).toLocalDate()
        val end = end.toInstant().atZone(zoneId).toLocalDate()

        val days: Long = Duration.between(this.start.toInstant(), this.end.toInstant())
            .plusDays(1)
            .toDays()

        val changedStart = start.plus(days, DAYS)
            .atTime(this.start.toInstant().atZone(zoneId).toLocalTime())
            .atZone(zoneId)
            .toInstant()
            .let { Date.from(it) }

        val changedEnd = end.plus(days, DAYS)
            .atTime(this.start.toInstant().atZone(zoneId).toLocalTime())
            .atZone(zoneId)
            .toInstant()
            .let { Date.from(it) }

        return this.copy(start = changedStart, end = changedEnd)
    }
}
