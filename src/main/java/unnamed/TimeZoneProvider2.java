/*
 * Abstraction for obtaining a TimeZone; implementations choose which zone to return.
 */
package unnamed;

import java.util.TimeZone;

public interface TimeZoneProvider2 {
    TimeZone getTimeZone();
}
