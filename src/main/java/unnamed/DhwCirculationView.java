package unnamed;

import androidx.annotation.Nullable;

import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

/**
 * The DHW circulation settings screen as its presenter sees it (DhwCirculationSettingsFragment
 * implements it).
 */
public interface DhwCirculationView extends ComposedContract {

    /**
     * Shows the circulation schedule with the level locators; a null schedule hides the schedule,
     * its headline and the options button, and showOptions decides whether the options button is
     * offered with a schedule.
     */
    void showSchedule(@Nullable Schedule schedule, ScheduleLocators locators, boolean showOptions);

    /**
     * Shows or hides the geofencing note and the help button together (shown while the away mode
     * of geofencing is active).
     */
    void setControlsVisible(boolean visible);
}
