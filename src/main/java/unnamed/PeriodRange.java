/*
 * Holds a labelled time window whose start and end are snapped down to the beginning of their
 * resolution unit, so times within the same unit become equal. Truncation happens once, in the
 * constructor, and all stored fields are final.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;

import java.time.LocalDateTime;

public final class PeriodRange {
    public final LocalDateTime end;
    public final String label;
    public final Resolution resolution;
    public final LocalDateTime start;
    public final String unit;

    /**
     * Period, resolution, end and start must be non-null, or the getClass calls throw
     * NullPointerException. Label and unit may be null. end comes before start in the parameter
     * list.
     */
    public PeriodRange(Resolution resolution, TimePeriod period, String label, String unit, LocalDateTime end, LocalDateTime start) {
        period.getClass();
        resolution.getClass();
        end.getClass();
        start.getClass();
        this.resolution = resolution;
        this.label = label;
        this.unit = unit;
        this.start = truncateToResolution(start, resolution);
        this.end = truncateToResolution(end, resolution);
    }

    /**
     * A null resolution returns the value unchanged. The constructor never passes null, but direct
     * callers may.
     */
    public static LocalDateTime truncateToResolution(LocalDateTime value, Resolution resolution) {
        if (resolution == null) {
            return value;
        }
        switch (resolution) {
            // Monthly moves to the first day of the month at midnight, so day 17 at 14:37:52.5
            // becomes day 1 at 00:00.
            case Monthly:
                LocalDateTime withDayOfMonth = value.withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(0);
                withDayOfMonth.getClass();
                return withDayOfMonth;
            // Weekly truncates only to midnight of the same day, exactly like Daily, and does not
            // move to a week boundary.
            case Weekly:
            case Daily:
                LocalDateTime withHour = value.withHour(0).withMinute(0).withSecond(0).withNano(0);
                withHour.getClass();
                return withHour;
            // Hourly keeps the hour, so 14:37:52.5 becomes 14:00. Minutely keeps the minute,
            // giving 14:37:00.
            case Hourly:
                LocalDateTime withMinute = value.withMinute(0).withSecond(0).withNano(0);
                withMinute.getClass();
                return withMinute;
            case Minutely:
                LocalDateTime withSecond = value.withSecond(0).withNano(0);
                withSecond.getClass();
                return withSecond;
            // Any other resolution constant leaves the value untouched.
            default:
                return value;
        }
    }
}
