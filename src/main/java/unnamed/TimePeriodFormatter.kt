/*
 * Formats dates for time-period views: formatPeriod gives a short label and formatHeader gives a
 * header, each chosen by TimePeriod. The constructor builds long, short and header
 * SimpleDateFormats for days, weeks, months and years. It points each format at the injected
 * Calendar and loads today labels and other strings from resources. A period with no format entry
 * is logged as a missing implementation, and the caller gets an empty string.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.Locale

/**
 * Every format is given the same calendar instance, so that calendar's time zone and week rules
 * decide what each format prints.
 */
class TimePeriodFormatter(resources: Resources, private val calendar: Calendar, locale: Locale) : TimePeriodFormatter2 {

    private val longFormats = EnumMap<TimePeriod, SimpleDateFormat>(
        TimePeriod::class.java
    )
    private val shortFormats = EnumMap<TimePeriod, SimpleDateFormat>(
        TimePeriod::class.java
    )
    private val headerFormats = EnumMap<TimePeriod, SimpleDateFormat>(
        TimePeriod::class.java
    )
    /**
     * Labels for the current day, week, month and year, keyed by period in the same way as the
     * formats.
     */
    private val todayLabels = EnumMap<TimePeriod, String>(
        TimePeriod::class.java
    )
    private val weekLabel: String
    private val weekPeriodFormat: String
    private val aggregatedWeekFormat: String
    private val dashSeparator: String

    init {
        var format = resources.getString(R.string.period_daily_dateFormat)
        longFormats[TimePeriod.Days] = SimpleDateFormat(format, locale)
        format = resources.getString(R.string.period_weekly_dateFormat)
        longFormats[TimePeriod.Weeks] = SimpleDateFormat(format, locale)
        format = resources.getString(R.string.period_monthly_dateFormat)
        longFormats[TimePeriod.Months] = SimpleDateFormat(format, locale)
        format = resources.getString(R.string.period_yearly_dateFormat)
        longFormats[TimePeriod.Years] = SimpleDateFormat(format, locale)
        // Setting the shared calendar also governs week numbering, so the "w" header pattern
        // counts weeks by that calendar's first day of week and minimal days.
        for (longFormat in longFormats.values) {
            longFormat.calendar = calendar
        }
        shortFormats[TimePeriod.Days] = SimpleDateFormat(
            resources.getString(R.string.period_daily_short_dateFormat), locale
        )
        shortFormats[TimePeriod.Weeks] = SimpleDateFormat(
            resources.getString(R.string.period_weekly_short_dateFormat), locale
        )
        shortFormats[TimePeriod.Months] = SimpleDateFormat(
            resources.getString(R.string.period_monthly_short_dateFormat), locale
        )
        shortFormats[TimePeriod.Years] = SimpleDateFormat(
            resources.getString(R.string.period_yearly_short_dateFormat), locale
        )
        for (format in shortFormats.values) {
            format.calendar = calendar
        }
        // Header patterns are fixed rather than read from resources, so only the month names
        // follow the locale. The dot after MMM is literal and is added after whatever abbreviation
        // the locale gives.
        headerFormats[TimePeriod.Days] = SimpleDateFormat("d MMM. yyyy", locale)
        headerFormats[TimePeriod.Weeks] = SimpleDateFormat("w, yyyy", locale)
        headerFormats[TimePeriod.Months] = SimpleDateFormat("MMM. yyyy", locale)
        headerFormats[TimePeriod.Years] = SimpleDateFormat("yyyy", locale)
        for (format in headerFormats.values) {
            format.calendar = calendar
        }
        todayLabels[TimePeriod.Days] = resources.getString(R.string.common_today)
        todayLabels[TimePeriod.Weeks] = resources.getString(R.string.common_current_week)
        todayLabels[TimePeriod.Months] = resources.getString(R.string.common_current_month)
        todayLabels[TimePeriod.Years] = resources.getString(R.string.common_current_year)
        weekLabel = resources.getString(R.string.common_week)
        weekPeriodFormat = resources.getString(R.string.statistics_summary_period_week)
        aggregatedWeekFormat = resources.getString(R.string.period_weekly_aggregated_stringFormat)
        dashSeparator = resources.getString(R.string.international_dash_separating_concerns)
    }

    override fun formatPeriod(period: TimePeriod, date: Date): String {
        // Only the short formats are used here; when the period has an entry, its output is
        // returned directly.
        val format = shortFormats[period]
        if (format != null) {
            format.format(date)?.let { return it }
        }
        // Reached only when shortFormats holds no entry for the period.
        reportMissingImplementation(period)
        return ""
    }

    fun formatHeader(period: TimePeriod, date: Date): String {
        val format = headerFormats[period]
        if (format != null) {
            val formattedDate = format.format(date)
            // For Weeks the pattern output, such as "12, " followed by the year, is put into
            // weekPeriodFormat through String.formatString; other periods return the pattern
            // output as it is.
            return if (period == TimePeriod.Weeks) {
                String.formatString(weekPeriodFormat, formattedDate)
            } else {
                formattedDate
            }
        }
        reportMissingImplementation(period)
        return ""
    }

    companion object {
        private val LOGGER: TaggedLogger =
            Logger.forTag("TimePeriodFormatter")

        /**
         * A LoggingException naming the period is logged instead of thrown, so callers still
         * receive an empty string and keep running.
         */
        private fun reportMissingImplementation(period: TimePeriod) {
            LOGGER.logException(LoggingException("Missing implementation for: $period"))
        }
    }
}
