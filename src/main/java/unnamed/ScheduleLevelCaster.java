package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.NoiseReductionScheduleLevel;

import java.util.function.Function;

/**
 * A Function that narrows a ScheduleLevel to NoiseReductionScheduleLevel by casting. Any other
 * level type throws ClassCastException, while null passes through as null.
 */
public final class ScheduleLevelCaster implements Function {
    @Override
    public final Object apply(Object obj) {
        ScheduleLevel scheduleLevel = (ScheduleLevel) obj;
        return (NoiseReductionScheduleLevel) scheduleLevel;
    }
}
