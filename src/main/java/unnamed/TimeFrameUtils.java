/*
 * Computes the start of a history time frame as a Date. It counts j units back from today in the
 * given time zone, first snapping to the start of the week, month or year where the frame requires
 * it.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.History;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoField;
import java.util.Date;
import java.util.TimeZone;

public final class TimeFrameUtils {
    public static final Date startOfTimeFrame(History.TimeFrame timeFrame, TimeZone timeZone, long j) {
        LocalDate start;
        ZoneId zoneId = timeZone.toZoneId();
        // Today is taken in the supplied zone, not the device default, so the day boundary follows
        // timeZone.
        LocalDate today = ZonedDateTime.now(zoneId).toLocalDate();
        switch (timeFrame) {
            case WeekOfDays:
                // Counts whole days back, e.g. j = 6 gives the day six days before today.
                start = today.minusDays(j);
                break;
            case QuarterOfWeeks:
                // Day-of-week 1 is Monday, so this is the current week's Monday moved j weeks
                // back.
                start = today.with(ChronoField.DAY_OF_WEEK, 1L).minusWeeks(j);
                break;
            case YearOfMonths:
                // Moves to day 1 of this month, then j months back.
                start = today.with(ChronoField.DAY_OF_MONTH, 1L).minusMonths(j);
                break;
            case TwoYears:
                // Moves to 1 January of this year, then j years back.
                start = today.with(ChronoField.DAY_OF_YEAR, 1L).minusYears(j);
                break;
            default:
                // A frame with no case goes to noWhenBranchMatched, and null is returned if that
                // call returns.
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
        // The local date is converted at the start of that day in the same zone.
        return CommonUtils3.localDateToDate(start, zoneId);
    }
}
