package unnamed

import android.content.Context
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats savings dates and ranges with the month names of the context, e.g. "3 March 2024".
 * It is the Context kind (7) of the TabletWarningHelper dispatcher, which the app graph builds for
 * the savings overview presenters.
 */
class SavingsDateFormatter(private val context: Context) {

    fun formatDate(date: Date, timeZone: TimeZone): String {
        val localDate: LocalDate = CommonUtils3.dateToLocalDate(date, timeZone)
        val month: Int = localDate.month.value
        // Month values run from 1 to 12 while monthName takes a zero-based index, so March (3) is
        // passed as 2.
        val monthName: String? = DateFormats.getMonthName(context, month - 1)
        return String.format(
            Locale.getDefault(),
            "%d %s %d",
            localDate.dayOfMonth,
            monthName,
            localDate.year,
        )
    }

    fun formatRange(rangeTimeFrame: RangeTimeFrame): String {
        val timeZone = rangeTimeFrame.timeZone
        // Both endpoints use the range's time zone so they stay on the same calendar.
        return String.format("%s - %s", formatDate(rangeTimeFrame.start, timeZone), formatDate(rangeTimeFrame.end, timeZone))
    }
}
