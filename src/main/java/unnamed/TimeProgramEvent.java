package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningSchedule;

/**
 * The time program of an air conditioning unit (InstallationAirConditioning.getStatus), observed by
 * the time program week and day view models; its implementation is AirConditioningScheduleFeature.
 */
public interface TimeProgramEvent extends TreeNode3<TimeProgramEvent> {
    /**
     * The weekly schedule; null until the schedule feature sent its first value.
     */
    AirConditioningSchedule getSchedule();

    default AirConditioningSchedule schedule() {
        return getSchedule();
    }
}
