/*
 * Supplies a new Calendar from Calendar.getInstance on every call, using the default time zone and
 * locale.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarProvider2 implements CalendarProvider
{
    @Override
    public final Calendar getCalendar() {
        return Calendar.getInstance();
    }
}
