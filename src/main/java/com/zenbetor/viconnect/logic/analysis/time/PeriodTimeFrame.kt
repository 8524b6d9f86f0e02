/*
 * Pairs a point in time with a TimePeriod, storing the point as a Date and as an Instant derived
 * from it. Both constructors end in the Date-based one, and the companion functions copy a frame
 * while replacing one of its two parts. Equality and hashing use only date and timePeriod, which
 * is consistent because instant always follows from date.
 */
package com.zenbetor.viconnect.logic.analysis.time

import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import java.time.Instant
import java.util.Date

class PeriodTimeFrame : TimeFrame {
    val date: Date
    val timePeriod: TimePeriod
    val instant: Instant

    /** The frame's period: [timePeriod]. */
    val period: TimePeriod
        get() = timePeriod

    /**
     * Date.from throws IllegalArgumentException for an instant outside the range that Date can
     * hold.
     */
    constructor(instant: Instant, period: TimePeriod)
            : this(period, Date.from(instant)) {
    }

    constructor(timePeriod: TimePeriod, date: Date) {
        this.date = date
        this.timePeriod = timePeriod
        this.instant = date.toInstant()
    }

    override fun toString(): String {
        return "PeriodTimeFrame(date=$date, timePeriod=$timePeriod)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodTimeFrame) return false
        if (date != other.date) return false
        if (timePeriod != other.timePeriod) return false
        return true
    }

    companion object {
        @JvmStatic
        fun withPeriod(frame: PeriodTimeFrame, period: TimePeriod): PeriodTimeFrame {
            return PeriodTimeFrame(
                period,
                frame.date
            )
        }

        @JvmStatic
        fun withInstant(frame: PeriodTimeFrame, instant: Instant): PeriodTimeFrame {
            return PeriodTimeFrame(
                instant,
                frame.timePeriod
            )
        }
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + timePeriod.hashCode()
        return result
    }
}
