/*
 * Defines the preset report periods and parcels each one by its constant name. Each period becomes
 * a pair of dates computed from today's midnight in a given time zone. getStartDate yields the
 * later boundary, which is today or the last day of a month or year. getEndDateAfter yields the
 * earlier boundary, and toTimeFrame passes the two to RangeTimeFrame in that order.
 * getAvailableRanges uses getStartDate to hide presets whose later boundary falls before the
 * earliest allowed date.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date
import java.util.TimeZone

@Keep
enum class PresetTimeRange : Parcelable {
    CurrentDay,
    CurrentWeek,
    CurrentMonth,
    LastMonth,
    Last3Months,
    Last6Months,
    CurrentYear,
    Total;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored as the constant name so createFromParcel can rebuild it with valueOf; renaming a
        // constant makes previously written parcels unreadable.
        out.writeString(name)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PresetTimeRange> = object : Parcelable.Creator<PresetTimeRange> {
            // Throws if the string is null or matches no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PresetTimeRange?>(size)
        }

        private fun getToday(timeZone: TimeZone): ZonedDateTime =
            ZonedDateTime.now(ZoneId.of(timeZone.id)).truncatedTo(ChronoUnit.DAYS)

        fun getAvailableRanges(timeConstraints: TimeConstraints): List<PresetTimeRange> {
            // Without a minDate, no preset is offered. Otherwise a preset stays when minDate is on
            // or before its getStartDate value. For example, with minDate on the 10th of the
            // current month and today the 15th, CurrentDay stays. LastMonth is dropped because its
            // value is the last day of the previous month.
            return timeConstraints.minDate?.let { minDate ->
                values().filter {
                    !minDate.after(it.getStartDate(timeConstraints.timeZone))
                }
            } ?: emptyList()
        }
    }

    /**
     * CurrentDay, CurrentWeek and Total all return midnight today.
     */
    fun getStartDate(timeZone: TimeZone): java.util.Date {
        return getToday(timeZone)
            .let {
                when (this) {
                    CurrentDay -> it
                    CurrentWeek -> it

                    // Stepping to day one and back one day gives the last day of the previous
                    // month; the three trailing-month presets share this boundary.
                    LastMonth -> it.withDayOfMonth(1).minusDays(1)
                    // The first day of next month minus one day gives the last day of this month,
                    // for example the 30th in a 30-day month.
                    CurrentMonth -> it.plusMonths(1).withDayOfMonth(1).minusDays(1)
                    Last3Months -> it.withDayOfMonth(1).minusDays(1)
                    Last6Months -> it.withDayOfMonth(1).minusDays(1)
                    // The same step applied to years gives the last day of the current year.
                    CurrentYear -> it.plusYears(1).withDayOfYear(1).minusDays(1)
                    Total -> it
                }
            }.let { DateTimeUtils.toDate(it.toInstant()) }
    }

    fun getEndDateAfter(
        minDate: java.util.Date,
        timeZone: TimeZone,
    ): java.util.Date {
        // minDate matters only for Total; every other case is computed from today.
        return minDate.let {
            ZonedDateTime.ofInstant(DateTimeUtils.toInstant(it), DateTimeUtils.toZoneId(timeZone))
        }.let { startDate ->
            val today = getToday(timeZone)
            when (this) {
                CurrentDay -> today
                // Going back six days gives a seven-day span that counts today.
                CurrentWeek -> today.minusDays(6)
                CurrentMonth -> today.withDayOfMonth(1)
                // Each trailing preset starts on day one of the month that lies one, three or six
                // months before today's month.
                LastMonth -> today.minusMonths(1).withDayOfMonth(1)
                Last3Months -> today.minusMonths(3).withDayOfMonth(1)
                Last6Months -> today.minusMonths(6).withDayOfMonth(1)
                CurrentYear -> today.withDayOfYear(1)
                Total -> startDate
            }
        }.let { DateTimeUtils.toDate(it.toInstant()) }
    }

    fun toTimeFrame(timeConstraints: TimeConstraints): RangeTimeFrame {
        // Without a minDate the current instant is used instead, which changes the result only for
        // Total.
        val startDate = timeConstraints.minDate ?: Date()
        val endDate = getEndDateAfter(startDate, timeConstraints.timeZone)
        // The earlier date from getEndDateAfter is passed first and the later date from
        // getStartDate second.
        return RangeTimeFrame(
            endDate,
            getStartDate(timeConstraints.timeZone),
            timeConstraints.timeZone
        )
    }
}
