/*
 * Orders RoomTemperatureLevel values by delegating to RoomTemperatureLevel.comparePriority, for
 * sorting APIs that take an untyped Comparator; elements of other types throw ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;

import java.util.Comparator;

public final class RoomTemperatureLevelComparator
implements Comparator {
    @Override
    public final int compare(Object roomTemperatureLevel, Object roomTemperatureLevel2) {
        return RoomTemperatureLevel.comparePriority((RoomTemperatureLevel) roomTemperatureLevel, (RoomTemperatureLevel) roomTemperatureLevel2);
    }
}
