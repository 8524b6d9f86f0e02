/*
 * Static helpers in a companion object that turn Date, Calendar, LocalDate and Time values into
 * display text. Time-of-day text always goes through formatTime, which reads the shared mutable
 * use24HourClock flag and the shared DecimalFormat and marker fields, so changing the flag affects
 * every later call, including formatDeviceTime, which first converts a Date to Time in the device
 * zone. Date and date-time text comes from java.text.DateFormat in the default locale, with either
 * a given zone or the default one. Month and weekday names come from string resources, and an
 * unknown value is reported through ErrorReporter.warn and yields null.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.time.DateFormatPattern
import com.zenbetor.viconnect.logic.installation.value.Time
import java.text.DateFormat
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The constructor is protected and every member sits in the companion object, so callers use the
 * static functions without creating an instance.
 */
class DateFormats protected constructor() {

    companion object {
        /**
         * The "0" pattern adds no leading zero, so 9 becomes "9" and 13 becomes "13".
         */
        @JvmField
        val hourFormat = DecimalFormat("0")

        /**
         * The "00" pattern pads to two digits, so 5 becomes "05".
         */
        @JvmField
        val minuteFormat = DecimalFormat("00")

        /**
         * formatTime picks an entry with (hours / 12) % 2, so hours 0–11 select "AM" and 12–23
         * select "PM". The markers are fixed and do not follow the locale.
         */
        @JvmField
        val amPmMarkers = arrayOf(
            "AM",
            "PM"
        )

        /**
         * This is mutable global state that formatTime reads on each call; with true, hour 13 and
         * minute 5 give "13:05", and with false they give "1:05 PM".
         */
        @JvmField
        var use24HourClock: Boolean = true


        /**
         * A new default-locale formatter is built for the given DateFormat style on each call. A
         * null zone leaves the formatter in the default zone.
         */
        @JvmStatic
        fun formatDate(timeZone: TimeZone?, date: Date, style: Int): String {
            val format = DateFormat.getDateInstance(style)
            if (timeZone != null) {
                format.timeZone = timeZone
            }
            return format.format(date)
        }


        @JvmStatic
        fun formatDeviceTime(date: Date): String {
            // The date is converted in the device's default zone so that the 12/24-hour rule in
            // formatTime applies to local hours.
            val timeZone = TimeZone.getDefault()
            val date2 = Time.Factory.fromDate(date, timeZone)
            return formatTime(date2).text
        }


        @JvmStatic
        fun formatDateTime(date: Date?, timeZone: TimeZone): String {
            if (date != null) {
                // The Calendar only carries the instant and the zone over to the formatter, which
                // then prints that instant in the given zone using the default locale's short date
                // and short time styles.
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar.timeZone = timeZone
                val formatDateTimeShort = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                formatDateTimeShort.timeZone = calendar.timeZone
                return formatDateTimeShort.format(calendar.time)
            }
            // A null date yields this fixed two-character placeholder instead of throwing.
            return "\u2010\u2010"
        }

        @JvmStatic
        fun formatDateTimeDefault(date: Date?): String {
            // This is the same as formatDateTime, rendered in the device's default zone.
            val timeZone = TimeZone.getDefault()
            return formatDateTime(date, timeZone)
        }


        /**
         * The result is built as "day abbreviation year" from the calendar's own fields in its own
         * zone. For example, month index 2 and day 5 give "5", then the March abbreviation, then
         * the year.
         */
        @JvmStatic
        fun formatCalendarDate(calendar: Calendar, context: Context): String? {
            val datetimePattern: String
            val month = calendar.get(Calendar.MONTH)
            // Calendar.MONTH is zero-based. Any value outside 0–11, such as Calendar.UNDECIMBER
            // (12), is reported and the method returns null.
            when (month) {
                0 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_January)
                }

                1 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_February)
                }

                2 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_March)
                }

                3 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_April)
                }

                4 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_May)
                }

                5 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_June)
                }

                6 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_July)
                }

                7 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_August)
                }

                8 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_September)
                }

                9 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_October)
                }

                10 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_November)
                }

                11 -> {
                    datetimePattern = context.getString(R.string.common_shortcut_month_December)
                }

                else -> {
                    ErrorReporter.warn("Invalid month: " + month)
                    return null
                }
            }
            // The default locale is passed to String.format, so the digits follow that locale and
            // the day is not zero-padded.
            return String.format(Locale.getDefault(), "%d %s %d", calendar.get(Calendar.DAY_OF_MONTH), datetimePattern, calendar.get(Calendar.YEAR))
        }


        @JvmStatic
        fun formatLocalDate(dateFormatPattern: DateFormatPattern, localDate: LocalDate?): String {
            // Callers must pass a non-null date, because the !! throws NullPointerException
            // otherwise. ofPattern without a locale uses the default formatting locale for names.
            return localDate!!.format(
                DateTimeFormatter.ofPattern(dateFormatPattern.pattern)
            )
        }


        /**
         * Today's date (device clock and zone) in the given pattern, for example "Monday, 5 May"
         * for "EEEE, d MMMM". Day and month names follow the default locale.
         */
        @JvmStatic
        fun getCurrentDayAsString(pattern: String): String =
            LocalDate.now().format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))


        @JvmStatic
        fun formatTime(time: Time?): FormattedTime {
            // In 12-hour mode, hour 0 and hour 12 both map to 12, and hour 13 maps to 1; in
            // 24-hour mode the hour is used as is. The time must not be null.
            val hours = if (use24HourClock) time!!.getHours() else if (time!!.getHours() % 12 == 0) 12 else time.getHours() % 12
            val format = hourFormat.format(hours)
            val format2 = minuteFormat.format(time.getMinutes())
            // The marker is computed even in 24-hour mode, because it is always stored in the
            // result.
            val str = amPmMarkers[(time.getHours() / 12) % 2]
            // A capacity of 8 fits the longest shown form, such as "12:05 PM".
            val sb = StringBuilder(8)
            sb.append(format)
            sb.append(":")
            sb.append(format2)
            if (!use24HourClock) {
                sb.append(" ")
                sb.append(str)
            }
            // The result returns the joined text together with the clock flag and each part.
            return FormattedTime(sb.toString(), use24HourClock, format, format2, str)
        }


        @Deprecated("")
        @JvmStatic
        fun getMonthName(context: Context, month: Int): String? {
            val datetimePattern: String
            when (month) {
                0 -> {
                    datetimePattern = context.getString(R.string.common_month_January)
                }

                1 -> {
                    datetimePattern = context.getString(R.string.common_month_February)
                }

                2 -> {
                    datetimePattern = context.getString(R.string.common_month_March)
                }

                3 -> {
                    datetimePattern = context.getString(R.string.common_month_April)
                }

                4 -> {
                    datetimePattern = context.getString(R.string.common_month_May)
                }

                5 -> {
                    datetimePattern = context.getString(R.string.common_month_June)
                }

                6 -> {
                    datetimePattern = context.getString(R.string.common_month_July)
                }

                7 -> {
                    datetimePattern = context.getString(R.string.common_month_August)
                }

                8 -> {
                    datetimePattern = context.getString(R.string.common_month_September)
                }

                9 -> {
                    datetimePattern = context.getString(R.string.common_month_October)
                }

                10 -> {
                    datetimePattern = context.getString(R.string.common_month_November)
                }

                11 -> {
                    datetimePattern = context.getString(R.string.common_month_December)
                }

                else -> {
                    ErrorReporter.warn("Invalid month: " + month)
                    return null
                }
            }
            return datetimePattern
        }


        @Deprecated("")
        @JvmStatic
        fun getWeekDayName(weekDay: WeekDay, resources: Resources): String? {
            // The return inside the when leaves the method before getString is called, so an
            // unmatched value gives null instead of a resource lookup.
            return resources.getString(
                when (weekDay) {
                    WeekDay.Monday -> R.string.common_dayOfWeek_Monday
                    WeekDay.Tuesday -> R.string.common_dayOfWeek_Tuesday
                    WeekDay.Wednesday -> R.string.common_dayOfWeek_Wednesday
                    WeekDay.Thursday -> R.string.common_dayOfWeek_Thursday
                    WeekDay.Friday -> R.string.common_dayOfWeek_Friday
                    WeekDay.Saturday -> R.string.common_dayOfWeek_Saturday
                    WeekDay.Sunday -> R.string.common_dayOfWeek_Sunday
                    else -> {
                        ErrorReporter.warn("Invalid calendar day: " + weekDay)
                        return null
                    }
                }
            )
        }
    }
}
