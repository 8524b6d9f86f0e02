package unnamed

import com.zenbetor.viconnect.logic.installation.value.Time

/**
 * The time-of-day formatter under the name the air conditioning details screen reads it by
 * (`TimeFormatter.format(time).text`): DateFormats.formatTime, hours and two-digit minutes, with
 * the AM/PM marker on a 12-hour clock.
 */
object TimeFormatter {
    @JvmStatic
    fun format(time: Time): FormattedTime = DateFormats.formatTime(time)
}
