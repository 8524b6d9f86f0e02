/*
 * Declares a status type that can also return an air-conditioning schedule.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningSchedule;

public interface AirConditioningScheduleHolder extends StatusBase {
    AirConditioningSchedule getAirConditioningSchedule();
}
