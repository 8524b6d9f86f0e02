package unnamed;

import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

/**
 * View contract for a screen that reloads and shows a schedule with its locators.
 */
public interface ScheduleView4 extends ComposedContract {
    void reload();

    void showSchedule(Schedule schedule, ScheduleLocators scheduleLocators);

    /**
     * Shows the load error; the fragment offers a retry.
     */
    void showError();
}
