/*
 * Describes a scheduled entry by its name, enabled and ready state, and last update time.
 */
package unnamed;

import java.util.Date;

public interface ScheduledItem {
    String getName();
    boolean isEnabled();
    boolean isReady();
    Date getLastUpdated();
}
