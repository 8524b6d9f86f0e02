/*
 * Holds a meter's history as four float time series (days, weeks, months, years), with a read-at
 * date for each series, an optional unit and a timestamp. The TimeFrame enum is the key that
 * getSeries and getValueReadAt turn into a series or its read-at date. getNonEmptyFrames,
 * hasNonZeroValues and isEmpty then inspect those series. The copy constructor passes each series
 * through the TimeSeries constructor, but hands over the same Date and unit references.
 */
package com.zenbetor.viconnect.logic.installation.value

import java.util.Date

class History(
    val days: TimeSeries<Float> = TimeSeries(),
    val weeks: TimeSeries<Float> = TimeSeries(),
    val months: TimeSeries<Float> = TimeSeries(),
    val years: TimeSeries<Float> = TimeSeries(),

    val dayValueReadAt: Date? = null,
    val weekValueReadAt: Date? = null,
    val monthValueReadAt: Date? = null,
    val yearValueReadAt: Date? = null,

    val unit: Unit? = null,
    val timestamp: Date = Date(0)) {

    /**
     * Every field of the primary constructor is passed on, in declaration order, so the copy
     * compares equal to its source.
     */
    @Suppress("CopyConstructorMissingField")
    constructor(history: History) : this(
        TimeSeries(history.days),
        TimeSeries(history.weeks),
        TimeSeries(history.months),
        TimeSeries(history.years),
        history.dayValueReadAt,
        history.weekValueReadAt,
        history.monthValueReadAt,
        history.yearValueReadAt,
        history.unit,
        history.timestamp
    )

    /**
     * The when is an exhaustive expression, so adding a TimeFrame will not compile until a branch
     * exists here and in getValueReadAt.
     */
    fun getSeries(frame: TimeFrame): TimeSeries<Float> {
        return when (frame) {
            TimeFrame.WeekOfDays -> days
            TimeFrame.QuarterOfWeeks -> weeks
            TimeFrame.YearOfMonths -> months
            TimeFrame.TwoYears -> years
        }
    }

    /**
     * The result keeps enum declaration order: if only months and years hold data, it is
     * [YearOfMonths, TwoYears].
     */
    fun getNonEmptyFrames(): ArrayList<TimeFrame> {
        return TimeFrame.values().filterTo(ArrayList()) {
            !getSeries(it).isEmpty()
        }
    }

    fun getValueReadAt(frame: TimeFrame): Date? {
        return when (frame) {
            TimeFrame.WeekOfDays -> dayValueReadAt
            TimeFrame.QuarterOfWeeks -> weekValueReadAt
            TimeFrame.YearOfMonths -> monthValueReadAt
            TimeFrame.TwoYears -> yearValueReadAt
        }
    }

    /**
     * An empty series, or one holding only 0f, gives false. A NaN sample counts as non-zero,
     * because NaN != 0f holds.
     */
    fun hasNonZeroValues(frame: TimeFrame) =
        getSeries(frame).values.any { it != 0f }

    /**
     * This checks emptiness only, so a history whose series hold nothing but zeros is not empty,
     * while hasNonZeroValues is false for each frame.
     */
    val isEmpty: Boolean get() =
            days.isEmpty()
                    && weeks.isEmpty()
                    && months.isEmpty()
                    && years.isEmpty()

    /**
     * Each frame carries a sample count and the TimePeriod of one sample, for example 13 samples
     * of TimePeriod.Months for YearOfMonths.
     */
    enum class TimeFrame(
        val samples: Int,
        val timePeriod: TimePeriod
    ) {
        WeekOfDays(8, TimePeriod.Days),
        QuarterOfWeeks(13, TimePeriod.Weeks),
        YearOfMonths(13, TimePeriod.Months),
        TwoYears(3, TimePeriod.Years)
    }

    /**
     * All ten fields take part, so two histories with the same series but different read-at dates
     * or timestamps are unequal.
     */
    override fun equals(other: Any?) =
            this === other
                    || (other is History
                    && days        == other.days
                    && weeks       == other.weeks
                    && months      == other.months
                    && years       == other.years
                    && dayValueReadAt   == other.dayValueReadAt
                    && weekValueReadAt  == other.weekValueReadAt
                    && monthValueReadAt == other.monthValueReadAt
                    && yearValueReadAt  == other.yearValueReadAt
                    && unit        == other.unit
                    && timestamp   == other.timestamp)

    /**
     * Hashes the same fields in the same order as equals, and a null field adds 0. This keeps
     * equal histories at equal hashes.
     */
    override fun hashCode(): Int {
        var result = days.hashCode()
        result = 31 * result + weeks.hashCode()
        result = 31 * result + months.hashCode()
        result = 31 * result + years.hashCode()
        result = 31 * result + (dayValueReadAt?.hashCode() ?: 0)
        result = 31 * result + (weekValueReadAt?.hashCode() ?: 0)
        result = 31 * result + (monthValueReadAt?.hashCode() ?: 0)
        result = 31 * result + (yearValueReadAt?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString() =
        "History(days=$days, weeks=$weeks, months=$months, years=$years, " +
            "dayValueReadAt=$dayValueReadAt, weekValueReadAt=$weekValueReadAt, monthValueReadAt=$monthValueReadAt, yearValueReadAt=$yearValueReadAt, " +
            "unit=$unit, timestamp=$timestamp)"

    object EarliestDateFinder {

        // Returns the earliest of the dates accepted by the filter, or null if none is accepted
        @JvmStatic
        fun earliestOf(dates: List<Date>, where: (Date) -> Boolean): Date? {
            // The sequence is lazy, so the filter runs as reduce pulls each element. With times
            // 300, 100 and 200 all accepted, acc goes 300, then 100, then stays 100. If two times
            // are equal, before is false, so the later one in the list is kept.
            val earliest = dates.asSequence().filter(where).reduceOrNull { acc, date ->
                if (acc.before(date)) acc else date
            }
            return earliest
        }
    }
}
