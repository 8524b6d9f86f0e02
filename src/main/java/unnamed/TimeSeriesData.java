/*
 * Exposes a series of float readings with a unit and time bounds, plus average, maximum and
 * minimum lists and an emptiness check.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Date;
import java.util.List;

/**
 * Base interface for time-series indications.
 */
public interface TimeSeriesData extends ValueSource5, ScheduledItem {
    Date getCreatedTime();
    Date getStartTime();
    Date getEndTime();
    Unit getUnit();

    Date getLastUpdated2();
    boolean isEmpty();

    List<Float> getAverageValues();
    List<Float> getMaxValues();
    List<Float> getMinValues();
    List<Float> getValues();
}
