/*
 * Callback that receives an updated Schedule together with its locators and a boolean flag.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

public interface ScheduleListener {
    void onScheduleUpdated(Schedule schedule, ScheduleLocators scheduleLocators, boolean z);
}
