package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;

/**
 * The date window of an analysis range. AnalysisRepositoryBase.getAnalysisData fetches a
 * RangeTimeFrame constrained to the installation's TimeConstraints (start moved up to the first data, end
 * down to the last, the constraints' zone adopted, the same frame kept when nothing changes); the savings
 * overview accepts a moved frame only when TimeConstraints.isValid holds, the history and recommendation
 * screens bound their picks with limitEnd/limitStart; the advanced reports and comparison step a range to
 * the previous/next period of the same inclusive day count (shiftBackDays keeps the wall-clock time).
 */
public class AnalysisTimeFrameRulesTest {
    private static final TimeZone BERLIN = TimeZone.getTimeZone("Europe/Berlin");
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private static Date at(int year, int month, int day, int hour) {
        return Date.from(ZonedDateTime.of(year, month, day, hour, 0, 0, 0, ZoneId.of("Europe/Berlin")).toInstant());
    }

    @Test
    public void aRangeIsClampedIntoTheConstraints() {
        TimeConstraints constraints = new TimeConstraints(at(2026, 3, 1, 0), at(2026, 3, 20, 0), BERLIN);
        RangeTimeFrame wide = new RangeTimeFrame(at(2026, 2, 1, 0), at(2026, 4, 1, 0), UTC);

        assertEquals(new RangeTimeFrame(at(2026, 3, 1, 0), at(2026, 3, 20, 0), BERLIN), wide.constrain(constraints));
        RangeTimeFrame inside = new RangeTimeFrame(at(2026, 3, 5, 0), at(2026, 3, 10, 0), BERLIN);
        assertSame(inside, inside.constrain(constraints));
        // A null bound clamps nothing on its side.
        assertEquals(wide.copy(wide.getStart(), wide.getEnd(), BERLIN), wide.constrain(new TimeConstraints(null, null, BERLIN)));
    }

    @Test
    public void aFrameIsValidOnlyInsideTheConstraintsAndInOrder() {
        TimeConstraints constraints = new TimeConstraints(at(2026, 3, 1, 0), at(2026, 3, 20, 0), BERLIN);

        assertTrue(constraints.isValid(new RangeTimeFrame(at(2026, 3, 1, 0), at(2026, 3, 20, 0), BERLIN)));
        assertFalse(constraints.isValid(new RangeTimeFrame(at(2026, 3, 10, 0), at(2026, 3, 5, 0), BERLIN)));
        assertFalse(constraints.isValid(new RangeTimeFrame(at(2026, 2, 28, 0), at(2026, 3, 5, 0), BERLIN)));
        assertFalse(constraints.isValid(new RangeTimeFrame(at(2026, 3, 5, 0), at(2026, 3, 21, 0), BERLIN)));
        assertTrue(new TimeConstraints(null, null, BERLIN).isValid(new RangeTimeFrame(at(2020, 1, 1, 0), at(2030, 1, 1, 0), BERLIN)));
    }

    @Test
    public void limitsOnlyTightenAndNeverCrossTheOtherBound() {
        TimeConstraints constraints = new TimeConstraints(at(2026, 3, 1, 0), at(2026, 3, 20, 0), BERLIN);

        assertEquals(at(2026, 3, 10, 0), constraints.limitEnd(at(2026, 3, 10, 0)).getEnd());
        assertEquals(at(2026, 3, 20, 0), constraints.limitEnd(at(2026, 4, 10, 0)).getEnd());
        assertEquals(at(2026, 3, 1, 0), constraints.limitEnd(at(2026, 2, 10, 0)).getEnd());
        assertEquals(at(2026, 3, 10, 0), constraints.limitStart(at(2026, 3, 10, 0)).getStart());
        assertEquals(at(2026, 3, 1, 0), constraints.limitStart(at(2026, 2, 10, 0)).getStart());
        assertEquals(at(2026, 3, 20, 0), constraints.limitStart(at(2026, 4, 10, 0)).getStart());
    }

    @Test
    public void aRangeStepsByItsInclusiveDayCount() {
        RangeTimeFrame week = new RangeTimeFrame(at(2026, 6, 8, 0), at(2026, 6, 14, 0), BERLIN);

        assertEquals(new RangeTimeFrame(at(2026, 6, 1, 0), at(2026, 6, 7, 0), BERLIN), week.previousPeriod());
        assertEquals(new RangeTimeFrame(at(2026, 6, 15, 0), at(2026, 6, 21, 0), BERLIN), week.nextPeriod());
        // Across the change to summer time (29 March 2026) the local time of day stays 06:00.
        RangeTimeFrame spring = new RangeTimeFrame(at(2026, 4, 5, 6), at(2026, 4, 6, 6), BERLIN);
        assertEquals(new RangeTimeFrame(at(2026, 3, 22, 6), at(2026, 3, 23, 6), BERLIN), spring.shiftBackDays(14L));
    }
}
