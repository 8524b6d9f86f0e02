/*
 * Maps a value in one of two ways chosen by kind: kind 0 passes it through cast to
 * OperatingModeSource, and every other kind converts a ScheduleLevel into a RoomTemperatureLevel.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.function.Function;

public final class LevelMapper implements Function {
    public final int kind;

    public LevelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (OperatingModeSource) obj;
            default:
                return RoomTemperatureLevel.fromScheduleLevel((ScheduleLevel) obj);
        }
    }
}
