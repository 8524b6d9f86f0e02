/*
 * Builds TimeConstraints around instant in the given zone. Start is the supplied date, or five
 * years before instant when date is null; end is always six months after instant. A range of one
 * hundred years either side is built first, and then both ends are replaced through copy.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;
import java.util.TimeZone;

public final class TimeConstraintsFactory {
    public static TimeConstraints create(Instant instant, TimeZone timeZone, Date date) {
        Instant lowerBound = date != null ? date.toInstant() : null;
        if (lowerBound == null) {
            // Year and month arithmetic is done on the zoned date-time, so month lengths and the
            // zone's offset changes are taken into account.
            lowerBound = instant.atZone(timeZone.toZoneId()).plusYears(-5L).toInstant();
        }
        Instant upperBound = instant.atZone(timeZone.toZoneId()).plusMonths(6L).toInstant();
        TimeConstraints constraints = new TimeConstraints(Date.from(instant.atZone(timeZone.toZoneId()).plusYears(-100L).toInstant()), Date.from(instant.atZone(timeZone.toZoneId()).plusYears(100L).toInstant()), timeZone);
        ZoneId zoneId = timeZone.toZoneId();
        Date lowerDate = lowerBound == null ? null : Date.from(lowerBound.atZone(zoneId).toInstant());
        TimeConstraints constraints2 = constraints;
        if (lowerDate != null) {
            constraints2 = constraints.copy(lowerDate, constraints.getEnd(), constraints.getTimeZone());
        }
        // upperBound is never null, so this copy always replaces the hundred-year end.
        Date upperDate = upperBound == null ? null : Date.from(upperBound.atZone(zoneId).toInstant());
        if (upperDate != null) {
            return constraints2.copy(constraints2.getStart(), upperDate, constraints2.getTimeZone());
        }
        return constraints2;
    }
}
