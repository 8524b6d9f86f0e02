/*
 * Declares one method that supplies a Calendar to whatever depends on this interface.
 */
package unnamed;

import java.util.Calendar;

public interface CalendarProvider {
    Calendar getCalendar();
}
