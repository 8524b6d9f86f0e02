/*
 * Value source whose only added member returns a TimeZone.
 */
package unnamed;

import java.util.TimeZone;

public interface TimeZoneProvider extends ValueSource5 {
    TimeZone getTimeZone();
}
