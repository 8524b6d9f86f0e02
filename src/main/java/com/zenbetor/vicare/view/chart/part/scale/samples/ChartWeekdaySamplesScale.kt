/*
 * Labels each calendar day from the first to the last visible sample id with a short weekday name,
 * treating ids as epoch milliseconds. fillSamples sets the shared calendar to the smallest id and
 * writes a label for it. It then advances the calendar by one TimePeriod.Days step and repeats
 * while the new time is still within the visible id range. The text comes from one string resource
 * per WeekDay and the accessibility description from DateFormats.
 */
package com.zenbetor.vicare.view.chart.part.scale.samples

import android.content.Context
import android.util.AttributeSet
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.SortedSet
import unnamed.ChartViewport
import unnamed.DateFormats
import unnamed.TimeSeriesStore

/**
 * Specialized view for displaying week day samples.
 */
internal class ChartWeekdaySamplesScale
constructor(context: Context, attrs: AttributeSet?) : AbstractSamplesScale(context, attrs) {

    override fun fillSamples(
        data: TimeSeriesStore,
        viewport: ChartViewport,
        sampleIdRange: SortedSet<Long>,
        samples: ArrayList<Label>
    ) {
        samples.clear()
        if (sampleIdRange.isEmpty()) {
            return
        }

        val min = sampleIdRange.first()
        val max = sampleIdRange.last()

        var sample = min
        var date = 0L
        while (sample >= minOf(max, min) && sample <= maxOf(max, min)) {
            date = sample
            calendar.timeInMillis = date

            // Short week day name of the calendar day.
            val time: Date? = calendar.time
            val timeZone = calendar.timeZone
            val label = (if (time != null) {
                // A separate calendar with the same instant and time zone decides the weekday, so
                // the label follows the zone of calendar.
                val dayCalendar = Calendar.getInstance()
                dayCalendar.time = time
                dayCalendar.timeZone = timeZone
                val day = WeekDay.fromCalendar(dayCalendar)
                val dayNameRes = when (day) {
                    WeekDay.Monday -> R.string.screen_roomSettings_tabTimetable_button_monday
                    WeekDay.Tuesday -> R.string.screen_roomSettings_tabTimetable_button_tuesday
                    WeekDay.Wednesday -> R.string.screen_roomSettings_tabTimetable_button_wednesday
                    WeekDay.Thursday -> R.string.screen_roomSettings_tabTimetable_button_thursday
                    WeekDay.Friday -> R.string.screen_roomSettings_tabTimetable_button_friday
                    WeekDay.Saturday -> R.string.screen_roomSettings_tabTimetable_button_saturday
                    WeekDay.Sunday -> R.string.screen_roomSettings_tabTimetable_button_sunday
                    else -> throw IllegalArgumentException("Invalid calendar day: $day")
                }
                context.getString(dayNameRes)
            } else {
                null
            }) ?: ""
            // The accessibility description uses the weekday name from DateFormats instead of
            // the short button string.
            val description = DateFormats.getWeekDayName(WeekDay.fromCalendar(calendar), resources)

            // Format text.
            samples += Label(sampleId = date, text = label, contentDescription = description)
            // Labels after the first take their id from the advanced calendar, so it need not
            // match a stored sample id. If a Days step adds one day, Monday 00:00 to Wednesday
            // 12:00 gives Monday, Tuesday and Wednesday, and Thursday 00:00 ends the loop.
            TimePeriod.Days.addPeriods(calendar, 1)
            date = calendar.timeInMillis

            sample = date
        }
    }

    // Every fillSamples call mutates this calendar; assigning a new one rebuilds the labels with
    // it.
    var calendar: Calendar = Calendar.getInstance()
        set(value) {
            field = value
            refresh()
        }


}
