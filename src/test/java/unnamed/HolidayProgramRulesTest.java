package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Date;
import org.junit.Test;

/**
 * The date rules of the holiday program's properties as its feature is read (EvHolidayFeature.create
 * through HolidayProperties): an empty day means no date, which an inactive program may have; a day that is no ISO
 * date refuses the feature as a read error.
 */
public class HolidayProgramRulesTest {
    @Test
    public void anEmptyDayIsNoDateAndAnUnreadableDayIsAReadError() throws Exception {
        EvHolidayFeature.HolidayProperties inactive = new EvHolidayFeature.HolidayProperties(
                new EvBooleanType("boolean", false), day(""), day("2026-12-27"));
        assertNull(inactive.getDepartureDate());
        assertEquals(Date.from(Instant.parse("2026-12-27T00:00:00Z")), inactive.getReturnDate());

        try {
            new EvHolidayFeature.HolidayProperties(new EvBooleanType("boolean", false), day("2026-12-20"), day("27.12.2026"));
            fail("a day that is no ISO date was accepted");
        } catch (Exception expected) {
            // Thrown from Kotlin without a declaration, so caught as Exception here.
            assertEquals(IOException.class, expected.getClass());
            assertEquals(DateTimeParseException.class, expected.getCause().getClass());
        }
    }

    private static EvStringType day(String value) {
        return new EvStringType("string", value);
    }
}
