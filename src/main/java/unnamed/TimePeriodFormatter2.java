/*
 * Contract for turning a time period and a date into a display string.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.TimePeriod;

import java.util.Date;

public interface TimePeriodFormatter2 {
    String formatPeriod(TimePeriod timePeriod, Date date);
}
