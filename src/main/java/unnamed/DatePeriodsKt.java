package unnamed;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Locale;

/**
 * Methods related to the different time periods of the [TimePeriod] class.
 */

public final class DatePeriodsKt {
    
    /**
     * Returns next time period start date for this date depending on the [period]s logic.
     */
    public static final LocalDate nextPeriodStart(LocalDate date, TimePeriod period) {
        LocalDate next;
        switch (period) {
            case Days:
                next = date.plusDays(1L);
                break;
            case Weeks:
                // The week start follows the default locale, so results differ between locales;
                // next() always moves forward, so a date already on the first day goes to the
                // following week.
                next = date.with(TemporalAdjusters.next(WeekFields.of(Locale.getDefault()).getFirstDayOfWeek()));
                break;
            case Months:
                // Moves to day 1 before adding a month, so Jan 31 gives Feb 1 instead of a day
                // clamped to month length.
                next = date.withDayOfMonth(1).plusMonths(1L);
                break;
            case Years:
                next = date.withDayOfYear(1).plusYears(1L);
                break;
            default:
                throw new UnsupportedCaseException(period);
        }
        
        return next;
    }
    
    /**
     * Returns the time period start date that contains this date depending on the [period]s logic.
     */
    public static final LocalDate periodStart(LocalDate date, TimePeriod period) {
        LocalDate start;
        switch (period) {
            case Days:
                start = date;
                break;
            case Weeks:
                // previousOrSame keeps a date that already falls on the first day of the week.
                start = date.with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).getFirstDayOfWeek()));
                break;
            case Months:
                start = date.withDayOfMonth(1);
                break;
            case Years:
                // Day 1 of the year, so any date in March 2024 gives Jan 1 2024.
                start = date.withDayOfYear(1);
                break;
            default:
                throw new UnsupportedCaseException(period);
        }
        
        return start;
    }
}
